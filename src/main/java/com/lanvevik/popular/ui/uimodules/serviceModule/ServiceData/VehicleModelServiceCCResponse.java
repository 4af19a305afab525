/*
 * Holds a Gson-decoded response with an error code, a list of VehicleModelServiceCCData entries
 * and a message, each bound to the JSON key in its @SerializedName and exposed through plain
 * getters and setters.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleModelServiceCCResponse {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private List<VehicleModelServiceCCData> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<VehicleModelServiceCCData> getData() {
        return data;
    }

    public void setData(List<VehicleModelServiceCCData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

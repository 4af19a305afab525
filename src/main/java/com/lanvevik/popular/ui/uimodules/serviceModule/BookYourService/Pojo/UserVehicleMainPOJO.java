/*
 * Holds a Gson-mapped JSON reply with an error code, a message and a list of vehicles read into
 * UserVehiclePOJO. The accessors only store and return the fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserVehicleMainPOJO {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data is null when the data key is absent and empty for an empty JSON array, so both cases
     * need handling before use.
     */
    @SerializedName("data")
    @Expose
    private List<UserVehiclePOJO> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<UserVehiclePOJO> getData() {
        return data;
    }

    public void setData(List<UserVehiclePOJO> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

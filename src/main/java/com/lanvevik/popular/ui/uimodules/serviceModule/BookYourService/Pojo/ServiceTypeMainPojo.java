/*
 * Holds a Gson-mapped JSON reply with an error code, a message and a list of service types read
 * into ServiceTypeDataPojo. The getters and setters only store and return the fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTypeMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The setter stores the given list reference, so later changes to that list show through
     * getData.
     */
    @SerializedName("data")
    @Expose
    private List<ServiceTypeDataPojo> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<ServiceTypeDataPojo> getData() {
        return data;
    }

    public void setData(List<ServiceTypeDataPojo> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Holds a Gson-mapped JSON reply with an error code, a message and a list of calculation entries
 * read into ServiceCalculateDataPojo. The accessors only store and return the fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceCalculateMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list keeps the order of the JSON array. It is null, not empty, when the data key is
     * missing.
     */
    @SerializedName("data")
    @Expose
    private List<ServiceCalculateDataPojo> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<ServiceCalculateDataPojo> getData() {
        return data;
    }

    public void setData(List<ServiceCalculateDataPojo> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

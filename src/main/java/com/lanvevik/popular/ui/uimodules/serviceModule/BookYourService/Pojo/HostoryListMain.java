/*
 * Holds a Gson-mapped JSON reply with an error code, a message and a list of service history
 * entries read into HostoryListData. The accessors only store and return the fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostoryListMain {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data stays null when the JSON has no data key, so callers must check it before taking its
     * size.
     */
    @SerializedName("data")
    @Expose
    private List<HostoryListData> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<HostoryListData> getData() {
        return data;
    }

    public void setData(List<HostoryListData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

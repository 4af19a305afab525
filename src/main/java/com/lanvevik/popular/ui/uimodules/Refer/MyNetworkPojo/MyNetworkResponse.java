/*
 * Wrapper for a network reply whose data key holds a JSON array. Gson turns each array element
 * into a MyNetworkData inside a List, and places the errorcode and message beside it.
 */
package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyNetworkResponse {
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private List<MyNetworkData> data = null;

    @SerializedName("message")
    @Expose
    private String message;
    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<MyNetworkData> getData() {
        return data;
    }

    public void setData(List<MyNetworkData> data) {
        this.data = data;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

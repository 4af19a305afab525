/*
 * Wrapper for an earnings reply. Gson fills the integer errorcode, the message and a nested
 * MyEarningsData from their matching keys, and each one stays null when its key is absent.
 */
package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyEarningsResponse {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private MyEarningsData data;

    @SerializedName("message")
    @Expose
    private String message;
    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public MyEarningsData getData() {
        return data;
    }

    public void setData(MyEarningsData data) {
        this.data = data;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

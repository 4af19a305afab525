/*
 * Gson model for the full force-update reply: an error code, a message and a list of version
 * entries. SplashActivity treats errorcode 0 as success and then reads entry 0 of the list.
 */
package com.lanvevik.popular.ui.uimodules.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForceUpdateMainpojo {
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private List<ForceUpdateDataPojo> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<ForceUpdateDataPojo> getData() {
        return data;
    }

    public void setData(List<ForceUpdateDataPojo> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Gson model for a find-us reply whose data is a single object holding the main-branch and
 * branch-type lists, unlike the location and search replies, whose data is a list. errorcode is a
 * boxed Integer, so a reply without that key leaves it null.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindUsResponse
{
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private FindUsData data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public FindUsData getData() {
        return data;
    }

    public void setData(FindUsData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

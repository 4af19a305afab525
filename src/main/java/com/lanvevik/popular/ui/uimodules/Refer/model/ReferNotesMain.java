/*
 * Gson model of a response envelope with an integer error code, a message and a ReferNotesRow
 * payload. Each field is read from the JSON key named in its SerializedName.
 */
package com.lanvevik.popular.ui.uimodules.Refer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferNotesMain {
    @Expose
    @SerializedName("errorcode")
    private Integer errorcode;
    @Expose
    @SerializedName("data")
    private ReferNotesRow data;
    @Expose
    @SerializedName("message")
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ReferNotesRow getData() {
        return data;
    }

    public void setData(ReferNotesRow data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Holds a Gson-mapped JSON reply made of an error code, a message and a list of feedback records,
 * each read into a FeedbackdataPojo. The getters and setters only store and return the fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackMainPojo {

    /**
     * errorcode is an Integer, so it stays null when the key is absent, and unboxing it to int
     * then throws.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FeedbackdataPojo> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<FeedbackdataPojo> getData() {
        return data;
    }

    public void setData(List<FeedbackdataPojo> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

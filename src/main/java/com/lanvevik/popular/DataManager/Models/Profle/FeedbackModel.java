package com.lanvevik.popular.DataManager.Models.Profle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a posted feedback: the error code and the server's message.
 */
public class FeedbackModel {
    /**
     * Integer, so it is null when the key is absent; compare with equals, or check for null before
     * unboxing.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

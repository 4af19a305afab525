package com.lanvevik.popular.DataManager.Models.Profle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a licence image delete: the error code and the server's message.
 */
public class DeleteLicence {
    /**
     * A primitive int: a reply without "errorcode" reads as 0, the same as an explicit 0.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

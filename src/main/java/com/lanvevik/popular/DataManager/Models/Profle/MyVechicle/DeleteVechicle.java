package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a vehicle delete: the error code and the server's message.
 */
public class DeleteVechicle {
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Spelled getErrorCode, unlike the other replies' getErrorcode. It returns the Integer, which
     * is null when the key is absent.
     */
    public Integer getErrorCode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

package com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dashboard reply: errorcode 0 on success, the server's message and the dashboard's sections.
 */
public class HomeResponse {

    /**
     * An absent errorcode key leaves this int at 0, which cannot be told apart from success.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}

package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the login reply: an error code, a message and a data object.
 */
public class LoginResponseData {
    /**
     * A primitive int, so a reply without "errorcode" parses as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled from the JSON key "data"; null when the reply has none.
     */
    @SerializedName("data")
    @Expose
    private LoginData loginData;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public LoginData getLoginData() {
        return loginData;
    }
}

package com.lanvevik.popular.DataManager.Models.LoginPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply envelope: errorcode 0 on success, the server's message and the login data.
 */
public class LoginResponseData {

    /**
     * A reply without "errorcode" parses as 0, the success value, so also check loginData for
     * null.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;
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

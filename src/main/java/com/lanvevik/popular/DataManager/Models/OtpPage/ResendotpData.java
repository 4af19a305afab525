package com.lanvevik.popular.DataManager.Models.OtpPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OTP resend envelope: errorcode 0 on success, the resend data and the server's message.
 */
public class ResendotpData {

    /**
     * A missing "errorcode" parses as 0, the success value; also check resendData for null before
     * reading the OTP.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    @SerializedName("data")
    @Expose
    private ResendData resendData;
    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public ResendData getResendData() {
        return resendData;
    }

    public String getMessage() {
        return message;
    }
}

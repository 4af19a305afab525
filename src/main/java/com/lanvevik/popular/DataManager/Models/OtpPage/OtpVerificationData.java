/*
 * Top-level Gson target for an OTP verification reply, wrapping OtpData under "data" next to
 * "errorcode" and "message".
 */
package com.lanvevik.popular.DataManager.Models.OtpPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerificationData {

    /**
     * Primitive int, unlike the Integer in the notification wrappers: a missing key leaves 0,
     * which cannot be told apart from a real 0 code.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    @SerializedName("data")
    @Expose
    private OtpData otpData;
    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public OtpData getOtpData() {
        return otpData;
    }

    public void setOtpData(OtpData otpData) {
        this.otpData = otpData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

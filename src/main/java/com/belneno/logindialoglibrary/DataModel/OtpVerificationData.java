/*
 * Gson maps "errorcode", "message" and "data" onto this class, and "data" is parsed into an
 * OtpData.
 */
package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerificationData {
    /**
     * This is a primitive int, unlike the Integer in EmployeeIdResponseData, so an absent
     * "errorcode" reads as 0 and not null.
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

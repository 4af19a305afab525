package com.lanvevik.popular.DataManager.Models.OtpPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the OTP resend reply: the user and the new OTP (Base64-encoded).
 */
public class ResendData {

    /**
     * The key is "user_id", not the "userid" of LoginData. As an Integer it stays null when
     * absent, and unboxing it would then throw.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("otp")
    @Expose
    private String otp;

    public Integer getUserId() {
        return userId;
    }

    public String getOtp() {
        return otp;
    }
}

package com.lanvevik.popular.DataManager.Models.LoginPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the login reply: the user's id and name, the OTP sent to the user (Base64-encoded)
 * and whether the user is on the staff list.
 */
public class LoginData {

    /**
     * A primitive int: an absent or null "userid" reads as 0.
     */
    @SerializedName("userid")
    @Expose
    private int userid;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * A boolean here, unlike the String the login dialog library uses for the same key; a missing
     * key leaves false.
     */
    @SerializedName("is_employee")
    @Expose
    private boolean isEmployee;

    public int getUserid() {
        return userid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getOtp() {
        return otp;
    }

    public boolean isEmployee() {
        return isEmployee;
    }
}

package com.lanvevik.popular.DataManager.Models.HomePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile response envelope: the error code, the server's message and the user's profile under
 * "data".
 */
public class UserProfileData {
    /**
     * A reply without "errorcode" reads as 0.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled from the "data" key; null when that key is missing, so check it before reading the
     * profile.
     */
    @SerializedName("data")
    @Expose
    private ProfileData profileData;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public ProfileData getProfileData() {
        return profileData;
    }
}

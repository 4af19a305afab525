/*
 * Gson target for a reply whose "data" key holds a JSON array, read into a list with one
 * LicenseData per element, alongside "errorcode" and "message".
 */
package com.lanvevik.popular.DataManager.Models.Profle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserProfileLicenseData {

    /**
     * Primitive int, so a missing key leaves 0.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    /**
     * Null if "data" is absent; the getter hands back this same list, not a copy.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<LicenseData> licenseData = null;
    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<LicenseData> getLicenseData() {
        return licenseData;
    }

    public void setLicenseData(ArrayList<LicenseData> licenseData) {
        this.licenseData = licenseData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

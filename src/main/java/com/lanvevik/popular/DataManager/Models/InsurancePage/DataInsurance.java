/*
 * Holds the data payload of the insurance response that InsuranceModuleDatas wraps. It has two
 * single strings and a list of banner strings, mapped from the keys insurancedoc, mobile_number
 * and banner.
 */
package com.lanvevik.popular.DataManager.Models.InsurancePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataInsurance {

    @SerializedName("insurancedoc")
    @Expose
    private String insurancedoc;

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    /**
     * Stays null if the banner key is absent, while an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("banner")
    @Expose
    private ArrayList<String> banner_arr = null;

    public String getInsurancedoc() {
        return insurancedoc;
    }

    public void setInsurancedoc(String insurancedoc) {
        this.insurancedoc = insurancedoc;
    }

    public ArrayList<String> getBanner_arr() {
        return banner_arr;
    }

    public void setBanner_arr(ArrayList<String> banner_arr) {
        this.banner_arr = banner_arr;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

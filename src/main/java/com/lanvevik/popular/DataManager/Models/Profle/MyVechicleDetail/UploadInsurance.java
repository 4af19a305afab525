/*
 * Decodes a response listing InsuranceData under "data" next to an error code and message. Gson
 * fills each field from its SerializedName key.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadInsurance {

    /**
     * This is null when absent because it is boxed, so compare it with equals or check for null
     * before unboxing.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Starts null and stays null unless the payload has a "data" key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<InsuranceData> insuranceData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<InsuranceData> getInsuranceData_arr() {
        return insuranceData_arr;
    }

    public void setInsuranceData_arr(ArrayList<InsuranceData> insuranceData_arr) {
        this.insuranceData_arr = insuranceData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

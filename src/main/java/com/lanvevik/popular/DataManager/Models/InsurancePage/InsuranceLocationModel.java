/*
 * Wraps a response whose data key is an array of InsuranceLocationData, alongside errorcode and
 * message. Gson fills it through the field annotations, so the Java field names can differ from
 * the JSON keys.
 */
package com.lanvevik.popular.DataManager.Models.InsurancePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InsuranceLocationModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    /**
     * The JSON key is data, not the field name. The list is null when that key is missing.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<InsuranceLocationData> insuranceLocationData_arr = null;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<InsuranceLocationData> getInsuranceLocationData_arr() {
        return insuranceLocationData_arr;
    }

    public void setInsuranceLocationData_arr(ArrayList<InsuranceLocationData> insuranceLocationData_arr) {
        this.insuranceLocationData_arr = insuranceLocationData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Wraps a Gson-parsed response whose "data" array becomes a list of PracticalSessionData, with
 * errorcode and message beside it, in the same envelope shape as the other DrivingSchool response
 * models.
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PracticalSessionModel {

    /**
     * Boxed; an absent "errorcode" leaves null.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Null when "data" is missing, so check before calling size or iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<PracticalSessionData> practicalSessionData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<PracticalSessionData> getPracticalSessionData_arr() {
        return practicalSessionData_arr;
    }

    public void setPracticalSessionData_arr(ArrayList<PracticalSessionData> practicalSessionData_arr) {
        this.practicalSessionData_arr = practicalSessionData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

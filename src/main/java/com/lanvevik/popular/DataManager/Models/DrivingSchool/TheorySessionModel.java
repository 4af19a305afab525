/*
 * Wraps a Gson-parsed response, turning its "data" array into a list of TheorySessionData and
 * keeping errorcode and message beside it for callers to inspect after parsing.
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TheorySessionModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Starts null and stays so when "data" is absent; Gson replaces it with a new list when the
     * key holds an array.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TheorySessionData> theorySessionData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<TheorySessionData> getTheorySessionData_arr() {
        return theorySessionData_arr;
    }

    public void setTheorySessionData_arr(ArrayList<TheorySessionData> theorySessionData_arr) {
        this.theorySessionData_arr = theorySessionData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Wraps a Gson-parsed course-list response: errorcode and message sit beside a "data" array that
 * becomes a list of DrivingcourseData, one element per JSON object in order.
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DrivingcourseModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Null when the response has no "data" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<DrivingcourseData> drivingcourseData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<DrivingcourseData> getDrivingcourseData_arr() {
        return drivingcourseData_arr;
    }

    public void setDrivingcourseData_arr(ArrayList<DrivingcourseData> drivingcourseData_arr) {
        this.drivingcourseData_arr = drivingcourseData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Models a Gson-parsed response whose "data" key holds a JSON array, read into a list of
 * DrivingContactData alongside an errorcode and a message.
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DrivingContactModel {

    /**
     * Boxed Integer: null if the key is missing, so check for null before unboxing.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private ArrayList<DrivingContactData> drivingContactData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<DrivingContactData> getDrivingContactData_arr() {
        return drivingContactData_arr;
    }

    public void setDrivingContactData_arr(ArrayList<DrivingContactData> drivingContactData_arr) {
        this.drivingContactData_arr = drivingContactData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

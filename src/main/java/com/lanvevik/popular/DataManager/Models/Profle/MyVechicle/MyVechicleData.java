/*
 * Wraps a response whose "data" array is decoded into VechicleData records, together with an error
 * code and message that Gson fills by key.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyVechicleData {
    /**
     * This is a primitive int, so an absent key leaves 0 rather than null, and that cannot be told
     * apart from a literal 0 sent by the server.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    @SerializedName("data")
    @Expose
    private ArrayList<VechicleData> vechicleData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<VechicleData> getVechicleData_arr() {
        return vechicleData_arr;
    }

    public void setVechicleData_arr(ArrayList<VechicleData> vechicleData_arr) {
        this.vechicleData_arr = vechicleData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Holds one decoded response whose "data" array lists MakeData entries, alongside a numeric error
 * code and a message. Gson fills the three fields by their JSON keys, and callers read them
 * through the getters.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MakeDataModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Stays null when the response has no "data" key, so check for null before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<MakeData> makeData_arr = null;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }


    public ArrayList<MakeData> getMakeData_arr() {
        return makeData_arr;
    }

    public void setMakeData_arr(ArrayList<MakeData> makeData_arr) {
        this.makeData_arr = makeData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Wraps a response whose "data" array holds PollutionData image records, each an id and a link,
 * alongside an error code and message that Gson maps by key.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoadPollutionData {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Defaults to null, so a response lacking "data" gives a null list that callers must guard
     * before reading its size or items.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<PollutionData> pollutionData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<PollutionData> getPollutionData_arr() {
        return pollutionData_arr;
    }

    public void setPollutionData_arr(ArrayList<PollutionData> pollutionData_arr) {
        this.pollutionData_arr = pollutionData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Holds a response listing CarModelData under "data" plus an error code and message. Its accessors
 * use errorCode casing, while the JSON key stays "errorcode".
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VechicleModelData {
    @SerializedName("errorcode")
    @Expose
    private Integer errorCode;
    /**
     * Stays null until Gson sees a "data" key, so an error response without that key leaves it
     * null rather than empty.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<CarModelData> carModelData_arr = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }


    public ArrayList<CarModelData> getCarModelData_arr() {
        return carModelData_arr;
    }

    public void setCarModelData_arr(ArrayList<CarModelData> carModelData_arr) {
        this.carModelData_arr = carModelData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Decodes a response that carries a list of ModelData under "data" plus an error code and message.
 * Gson matches each field by its key, and the accessors return the values unchanged.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelDataModel {
    /**
     * This is a boxed Integer, so it is null when the key is absent, and unboxing it into an int
     * then throws NullPointerException.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private ArrayList<ModelData> modelData_arr = null;

    @SerializedName("message")
    @Expose
    private String message;


    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }


    public ArrayList<ModelData> getModelData_arr() {
        return modelData_arr;
    }

    public void setModelData_arr(ArrayList<ModelData> modelData_arr) {
        this.modelData_arr = modelData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

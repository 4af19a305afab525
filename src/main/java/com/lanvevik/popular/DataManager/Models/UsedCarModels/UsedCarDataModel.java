/*
 * Wraps a response whose "data" is a single UsedCarModel object rather than a list, plus an error
 * code and message, with Gson filling each field by key.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UsedCarDataModel implements Serializable{

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Null when "data" is missing, so check it before reading counts or lists from it.
     */
    @SerializedName("data")
    @Expose
    private UsedCarModel usedCarModel;
    @SerializedName("message")
    @Expose
    private String message;


    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }


    public UsedCarModel getUsedCarModel() {
        return usedCarModel;
    }

    public void setUsedCarModel(UsedCarModel usedCarModel) {
        this.usedCarModel = usedCarModel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

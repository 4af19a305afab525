/*
 * Outer envelope of the new-car response. Its data key is one object parsed into GetNewCarData,
 * which in turn holds the car list, so reaching a car takes two nested getters.
 */
package com.lanvevik.popular.DataManager.Models.NewCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNewCarModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    /**
     * Null when data is absent, so check it before calling getNewCarData_arr on it.
     */
    @SerializedName("data")
    @Expose
    private GetNewCarData getNewCarData;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public GetNewCarData getGetNewCarData() {
        return getNewCarData;
    }

    public void setGetNewCarData(GetNewCarData getNewCarData) {
        this.getNewCarData = getNewCarData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Wraps a response whose data key is a JSON array, which Gson turns into an ArrayList of
 * OffersData beside the errorcode and message fields.
 */
package com.lanvevik.popular.DataManager.Models.HomePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarOffersData {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    /**
     * The explicit null only matches Java's default. If the data key is absent or null the list
     * stays null, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<OffersData> data = null;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<OffersData> getData() {
        return data;
    }

    public void setData(ArrayList<OffersData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Gson target for a make-and-model list response: an error code, a message and MakeModel entries
 * under "data".
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Makemodellist {
    /**
     * Boxed, so a missing code reads as null rather than 0.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Initialised empty, so getData returns an empty list rather than null when the response lacks
     * the key.
     */
    @SerializedName("data")
    @Expose
    private List<MakeModel> data = new ArrayList<MakeModel>();

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<MakeModel> getData() {
        return data;
    }

    public void setData(List<MakeModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Gson target for a compare-list response envelope: an error code, a message and a list of
 * GetCompareList entries under the "data" key.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCompareListModel {

    /**
     * Boxed Integer, so a missing code reads as null rather than 0.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<GetCompareList> data = new ArrayList<GetCompareList>();

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<GetCompareList> getData() {
        return data;
    }

    public void setData(List<GetCompareList> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

package com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to removing a used car from the compare list: errorcode 0 on success.
 */
public class DeleteCompareModel {
    /**
     * Integer: a missing errorcode is null, so check for null before testing it against 0.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

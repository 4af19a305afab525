package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to putting a car up for sale: errorcode 0 on success.
 */
public class AddToSellCar {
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

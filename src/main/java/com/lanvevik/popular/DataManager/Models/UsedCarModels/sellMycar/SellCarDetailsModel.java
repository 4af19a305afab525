/*
 * Gson fills the error code, the message and the nested "data" object in one pass.
 * getSellCarDetailsData returns null when the JSON has no "data" object.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one car's sell details.
 */
public class SellCarDetailsModel {
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private SellCarDetailsData sellCarDetailsData;

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public SellCarDetailsData getSellCarDetailsData() {
        return sellCarDetailsData;
    }
}

package com.lanvevik.popular.ui.models.Shipping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's order overview (rest/confirm/confirm, POST): the order it has opened for the cart.
 */
public class ConformMainPojo {

    /**
     * Boxed, so a missing success stays null.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Null when the answer has no data object.
     */
    @SerializedName("data")
    @Expose
    private ConformData data;

    public Integer getSuccess() {
        return success;
    }

    public ConformData getData() {
        return data;
    }
}

package com.lanvevik.popular.ui.models.Shipping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order opened by the confirm call.
 */
public class ConformData {

    /**
     * Integer, so an answer without order_id leaves null.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    public Integer getOrderId() {
        return orderId;
    }
}

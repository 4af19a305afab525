package com.lanvevik.popular.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shop's answer to an order step: success 1 with the order's id, or success 0 with the
 * reasons.
 */
public class CommonModel {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private List<String> error;
    /**
     * Null when the answer has no data object. Check it before reading the order id.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getSuccess() {
        return success;
    }

    public List<String> getError() {
        return error;
    }

    public Data getData() {
        return data;
    }

    /** The order the step was for. */
    public static class Data {

        /**
         * Integer, so a missing order_id stays null. Unbox only after a null check.
         */
        @SerializedName("order_id")
        @Expose
        private Integer orderId;

        public Integer getOrderId() {
            return orderId;
        }
    }
}

/*
 * Gson maps the orders answer here. Its data is a plain list of orders rather than an object
 * wrapping one, and each getter returns null if its key is absent.
 */
package com.lanvevik.popular.ui.models.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's answer with the customer's orders (rest/order/orders).
 */
public class OrdersResponse {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private List<String> error;
    @SerializedName("data")
    @Expose
    private List<OrderData> data;

    public Integer getSuccess() {
        return success;
    }

    public List<String> getError() {
        return error;
    }

    public List<OrderData> getData() {
        return data;
    }
}

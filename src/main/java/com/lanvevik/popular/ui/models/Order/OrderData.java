/*
 * Gson fills one order from the orders answer. The total is kept as the raw string, so no
 * arithmetic is done on it here.
 */
package com.lanvevik.popular.ui.models.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One of the customer's orders: its products, total, status and status history.
 */
public class OrderData {

    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    /**
     * The JSON key products maps to this field named product, and getProduct returns this list of
     * order lines.
     */
    @SerializedName("products")
    @Expose
    private List<Product> product;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("histories")
    @Expose
    private List<History> histories;

    public Integer getOrderId() {
        return orderId;
    }

    public List<Product> getProduct() {
        return product;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public List<History> getHistories() {
        return histories;
    }
}

/*
 * Gson fills one order line's name, quantity and image value. quantity is an Integer, so a missing
 * key gives null, and unboxing that to an int throws.
 */
package com.lanvevik.popular.ui.models.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product line of an order.
 */
public class Product {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getImage() {
        return image;
    }
}

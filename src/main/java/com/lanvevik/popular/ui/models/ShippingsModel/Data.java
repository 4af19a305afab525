/*
 * Wraps the shipping_methods object, so that the chain Example, Data, ShippingMethods, Free
 * reaches the free method.
 */
package com.lanvevik.popular.ui.models.ShippingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of the shipping methods answer.
 */
public class Data {

    @SerializedName("shipping_methods")
    @Expose
    private ShippingMethods shippingMethods;

    public ShippingMethods getShippingMethods() {
        return shippingMethods;
    }
}

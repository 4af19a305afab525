/*
 * Top of the shipping answer: only its data block is mapped, and Gson ignores every other key in
 * the JSON.
 */
package com.lanvevik.popular.ui.models.ShippingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's shipping methods answer (rest/shipping_method/shippingmethods).
 */
public class Example {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}

package com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cart answer (api/get/cart/{userid}); passed whole to the payment screen.
 */
public class Cartlist implements Serializable {

    /**
     * Data must also be Serializable, or passing this answer between screens fails.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}

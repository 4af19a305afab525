package com.lanvevik.popular.ui.models.ShippingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shipping methods on offer, by code; this shop offers free delivery.
 */
public class ShippingMethods {

    /**
     * Only the free method is mapped. Gson ignores any other method key.
     */
    @SerializedName("free")
    @Expose
    private Free free;

    public Free getFree() {
        return free;
    }
}

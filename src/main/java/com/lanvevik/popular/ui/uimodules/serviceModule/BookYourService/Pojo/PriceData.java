package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One estimated service price, as the text shown before "/-".
 */
public class PriceData {

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Plain text; the "/-" shown after it is not part of the value.
     */
    public String getPrice() {
        return price;
    }
}

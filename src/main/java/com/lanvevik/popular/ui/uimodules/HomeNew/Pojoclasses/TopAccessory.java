/*
 * Gson model of one top accessory, filled from the name, price and image keys. Each value is a
 * String shown as received, and any missing key leaves its field null.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the dashboard's top accessories.
 */
public class TopAccessory {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A String rather than a number, so whatever text the server sends is displayed unchanged.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /** The image's full address. */
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}

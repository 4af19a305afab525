/*
 * Name, model, unit price and image of a cart line's product, read-only and filled by Gson. It
 * implements Serializable because Cart holds it in a field, and serializing a Cart also writes
 * this object.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The product of a cart line.
 */
public class CartProduct implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * A whole-number unit price; a line's cost is this times the line quantity.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public int getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}

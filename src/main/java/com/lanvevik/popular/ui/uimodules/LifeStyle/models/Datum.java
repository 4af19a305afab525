/*
 * Gson fills six product fields from one JSON object, all read-only except the favourite count.
 * That field has a setter, so a product's favourite state can change in memory after parsing
 * without fetching the list again.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A lifestyle product in the list (api/get/lifestyle); product_fav_count is 1 while it is a favourite.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * A whole number; the model keeps no currency or decimal part.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Left at 0 when the key is absent, which reads the same as not being a favourite.
     */
    @SerializedName("product_fav_count")
    @Expose
    private int product_fav_count;

    public int getId() {
        return id;
    }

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

    public int getProduct_fav_count() {
        return product_fav_count;
    }

    public void setProduct_fav_count(int product_fav_count) {
        this.product_fav_count = product_fav_count;
    }
}

/*
 * Gson builds these from the favourites reply. Every value comes straight from the JSON, with no
 * checks or conversions here.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A favourite lifestyle accessory (an element of the favourites' "accessories" list).
 */
public class AccessoryFav {
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The price is text, so the server's formatting reaches callers unchanged and must be parsed
     * before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The image value as sent; null when the key is absent.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getProductId() {
        return productId;
    }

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

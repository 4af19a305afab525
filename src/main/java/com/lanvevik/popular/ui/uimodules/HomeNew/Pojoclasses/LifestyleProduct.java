package com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lifestyle-shop product on the dashboard; its id opens the product's page.
 */
public class LifestyleProduct {

    /**
     * Passed to viewmoreLifestyle on a tap; stays 0 when the key is absent.
     */
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Text, not a number; shown unchanged inside the home_price format.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /** The image's full address. */
    @SerializedName("image")
    @Expose
    private String image;

    public int getProductId() {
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

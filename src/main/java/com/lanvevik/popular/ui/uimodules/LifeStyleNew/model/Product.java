package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product line of the shop's cart; key identifies the line in quantity updates and removals.
 * price is the unit price with a two-character currency prefix (e.g. "₹ 499").
 */
public class Product {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * price and total stay text with their two-character prefix, so any arithmetic must strip it
     * first: "₹ 499" gives "499".
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("total")
    @Expose
    private String total;

    public String getKey() {
        return key;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Sets only this object's quantity, kept as text; nothing here sends the change to the shop.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }
}

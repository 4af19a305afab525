package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The cart: its product lines and totals (total as shown, total_raw as a number of rupees).
 */
public class CartData {

    /**
     * Gson leaves a field null when the answer omits it, so products and totalRaw can both be null
     * here.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("total_raw")
    @Expose
    private Integer totalRaw;

    public List<Product> getProducts() {
        return products;
    }

    public String getTotal() {
        return total;
    }

    public Integer getTotalRaw() {
        return totalRaw;
    }
}

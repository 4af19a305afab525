/*
 * Gson model of one shop product, used both by the list answer and by the single-product answer;
 * each field is filled only from the JSON key named in its annotation and is returned unchanged by
 * its getter.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A shop product. special is "0" when there is no offer; stock_status_id 5 means out of stock.
 */
public class ProductListDatapojo {

    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Held as text rather than a number, so any arithmetic on this price needs the caller to parse
     * it first.
     */
    @SerializedName("price_excluding_tax")
    @Expose
    private String priceExcludingTax;
    @SerializedName("special")
    @Expose
    private String special;
    @SerializedName("stock_status")
    @Expose
    private String stockStatus;
    /**
     * A boxed Integer, so it is null when the key is missing; compare it with equals, or unbox it
     * only after a null check.
     */
    @SerializedName("stock_status_id")
    @Expose
    private Integer stockStatusId;
    @SerializedName("original_image")
    @Expose
    private String originalImage;
    /**
     * The list is null, not empty, when the JSON has no sizes key.
     */
    @SerializedName("sizes")
    @Expose
    private List<Integer> sizes;

    public Integer getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceExcludingTax() {
        return priceExcludingTax;
    }

    public String getSpecial() {
        return special;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public Integer getStockStatusId() {
        return stockStatusId;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public List<Integer> getSizes() {
        return sizes;
    }
}

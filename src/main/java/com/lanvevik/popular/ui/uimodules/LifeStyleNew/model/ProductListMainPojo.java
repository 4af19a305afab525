/*
 * Gson model of the product list answer: a success flag and the products under "data", which stays
 * null when that key is missing.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's product list answer (feed/rest_api/products).
 */
public class ProductListMainPojo {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("data")
    @Expose
    private List<ProductListDatapojo> data;

    public Integer getSuccess() {
        return success;
    }

    public List<ProductListDatapojo> getData() {
        return data;
    }
}

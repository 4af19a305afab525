/*
 * Gson model of the single-product answer, holding a success flag, error messages and one product
 * under "data"; any key absent from the JSON leaves its field null.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's answer for one product (feed/rest_api/products with its id).
 */
public class ProductDetailMainPojo {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private List<String> error;
    /**
     * Same product type as each item of the product list answer, so one product is read the same
     * way from either answer.
     */
    @SerializedName("data")
    @Expose
    private ProductListDatapojo data;

    public Integer getSuccess() {
        return success;
    }

    public List<String> getError() {
        return error;
    }

    public ProductListDatapojo getData() {
        return data;
    }
}

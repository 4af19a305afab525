/*
 * Gson model of the cart answer: a success flag, a list of error messages and the cart itself
 * under "data", each read back through a getter and left null when the JSON lacks that key.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's cart answer (rest/cart/cart).
 */
public class GetCart {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private List<String> error;
    @SerializedName("data")
    @Expose
    private CartData cartData;

    public Integer getSuccess() {
        return success;
    }

    public List<String> getError() {
        return error;
    }

    public CartData getCartData() {
        return cartData;
    }
}

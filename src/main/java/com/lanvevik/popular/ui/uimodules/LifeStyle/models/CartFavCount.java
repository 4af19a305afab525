/*
 * Gson maps the cart_count and fav_count keys onto two read-only int fields; a key missing from
 * the answer leaves its count at 0, the int default.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The cart and favourites badge counts (api/get/counts/{userid}).
 */
public class CartFavCount {

    @SerializedName("cart_count")
    @Expose
    private int cartCount;
    @SerializedName("fav_count")
    @Expose
    private int favCount;

    public int getCartCount() {
        return cartCount;
    }

    public int getFavCount() {
        return favCount;
    }
}

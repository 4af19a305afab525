/*
 * A cart line parsed by Gson, with the nested product object mapped to a CartProduct. Quantity is
 * its only field with a setter, so a line's count can change in memory without a fresh fetch.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A line of the user's cart: its id (for removal), the product and the quantity.
 */
public class Cart implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The product's own id, distinct from the line id above; two lines may share a product.
     */
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * Must stay Serializable along with Cart; otherwise serializing a line fails with
     * NotSerializableException.
     */
    @SerializedName("product")
    @Expose
    private CartProduct cartProduct;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public CartProduct getCartProduct() {
        return cartProduct;
    }
}

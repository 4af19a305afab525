/*
 * Gson model of a cart summary: item count, total amount, tax, payable amount and the list of cart
 * entries, each read from the snake_case JSON key named in its annotation.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("cart_count")
    @Expose
    private Integer cartCount;
    @SerializedName("total_amount")
    @Expose
    private float totalAmount;
    @SerializedName("tax")
    @Expose
    private float tax;
    @SerializedName("amount_payable")
    @Expose
    private float amountPayable;
    @SerializedName("cart")
    @Expose
    private List<Cart> cart = new ArrayList<>();

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    /**
     * This setter, setTax and setAmountPayable take an Integer and unbox it into a float field, so
     * setTax(18) stores 18.0, and a null argument throws NullPointerException.
     */
    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public float getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(Integer amountPayable) {
        this.amountPayable = amountPayable;
    }

    public List<Cart> getCart() {
        return cart;
    }

    public void setCart(List<Cart> cart) {
        this.cart = cart;
    }

}

/*
 * Holds one quantity choice and whether it is currently selected, as a mutable pair set together
 * by the constructor and read or changed through getters and setters.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

public class QuantityModel {

    int quantity;
    boolean is_selected;

    public QuantityModel(int quantity, boolean is_selected){

        this.quantity = quantity;
        this.is_selected = is_selected;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}

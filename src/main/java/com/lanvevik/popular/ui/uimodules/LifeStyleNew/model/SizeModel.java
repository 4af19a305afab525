/*
 * Holds one size value and a selected flag, set together by the constructor and changed through
 * getters and setters, in the same shape as QuantityModel.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

public class SizeModel {

    int size;
    boolean is_selected;

    public SizeModel(int size, boolean is_selected){

        this.size = size;
        this.is_selected = is_selected;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}

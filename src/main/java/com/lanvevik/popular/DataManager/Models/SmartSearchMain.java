/*
 * Pairs a text field with an int image id and an int selection marker, which only setSelected
 * writes.
 */
package com.lanvevik.popular.DataManager.Models;

public class SmartSearchMain {
    int Selected;
    String field;
    int imgid;


    /**
     * Sets field and imgid but not Selected, which stays at 0.
     */
    public SmartSearchMain(String field, int imgid) {
        this.field = field;
        this.imgid = imgid;
    }


    public SmartSearchMain() {
    }

    public int getSelected() {
        return Selected;
    }

    /**
     * The capitalised field name differs from the parameter, so no this is needed.
     */
    public void setSelected(int selected) {
        Selected = selected;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }
}

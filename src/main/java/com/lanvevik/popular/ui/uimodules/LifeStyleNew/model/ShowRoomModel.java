package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

/**
 * One showroom to collect from; is_selected marks the showroom currently chosen in the list.
 */
public class ShowRoomModel {

    String name;
    int id;
    boolean is_selected;

    public ShowRoomModel(String name, int id, boolean is_selected) {
        this.name = name;
        this.id = id;
        this.is_selected = is_selected;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean getIs_selected() {
        return is_selected;
    }

    /**
     * Changes only this showroom; keeping just one selected is left to whoever flips these flags.
     */
    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}

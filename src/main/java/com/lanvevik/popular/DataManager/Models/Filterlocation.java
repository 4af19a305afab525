package com.lanvevik.popular.DataManager.Models;

/**
 * One selectable row of a filter or smart-search choice list: its id, label, colour hex code (colours
 * only) and whether it is selected (1) or not (0).
 */
public class Filterlocation {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String filterloc;
    /**
     * Stays null until setHexcode is called.
     */
    private String hexcode;
    /**
     * Only 1 and 0 have meaning; the setter stores any int. A new row starts at 0, unselected.
     */
    private int selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFilterloc() {
        return filterloc;
    }

    public void setFilterloc(String filterloc) {
        this.filterloc = filterloc;
    }

    public String getHexcode() {
        return hexcode;
    }

    public void setHexcode(String hexcode) {
        this.hexcode = hexcode;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

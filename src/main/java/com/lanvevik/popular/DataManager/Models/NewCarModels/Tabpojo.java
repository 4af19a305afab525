package com.lanvevik.popular.DataManager.Models.NewCarModels;

/**
 * One section tab of the new-car details screen: its title and whether it is the highlighted tab
 * (1) or not (0).
 */
public class Tabpojo {

    String item;
    int selected;

    /**
     * Checks nothing; any int is stored, though only 1 and 0 have meaning.
     */
    public Tabpojo(String item, int selected) {
        this.item = item;
        this.selected = selected;
    }

    public String getItem() {
        return item;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Changing this does not clear the flag on other tabs; a caller moving the highlight must
     * reset the old tab too.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}

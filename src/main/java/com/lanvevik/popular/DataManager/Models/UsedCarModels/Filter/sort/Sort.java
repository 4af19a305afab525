/*
 * Plain holder for one sort option: a field label, a selected flag kept as an int, and an id.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort;

public class Sort {
    String sortfield;
    int selected;
    int sort_id;


    /**
     * Leaves sort_id at 0, so call setSort_id afterwards whenever the id matters.
     */
    public Sort(String sortfield, int selected) {
        this.sortfield = sortfield;
        this.selected = selected;
    }

    /**
     * Leaves sortfield null and both ints at 0 until the setters run.
     */
    public Sort() {
    }

    public String getSortfield() {
        return sortfield;
    }

    public void setSortfield(String sortfield) {
        this.sortfield = sortfield;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }
}

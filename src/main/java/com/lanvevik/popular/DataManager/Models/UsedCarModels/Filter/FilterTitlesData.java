/*
 * Plain holder that pairs a filter field string with an int selected value. The no-arg constructor
 * leaves filterfield null and selected 0, because selected is a primitive and can never be null.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

public class FilterTitlesData {
    String filterfield;
    int selected;

    public FilterTitlesData(String filterfield, int selected) {
        this.filterfield = filterfield;
        this.selected = selected;
    }

    public FilterTitlesData() {
    }

    public String getFilterfield() {
        return filterfield;
    }

    public void setFilterfield(String filterfield) {
        this.filterfield = filterfield;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

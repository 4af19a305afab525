/*
 * Pairs a feature name with an int selection flag, given together by the two-argument constructor
 * or set apart later.
 */
package com.lanvevik.popular.DataManager.Models;

public class NewCarFeatures {
    String featurename;
    int selected;

    public NewCarFeatures(String featurename, int selected) {
        this.featurename = featurename;
        this.selected = selected;
    }

    /**
     * Leaves featurename null and selected 0.
     */
    public NewCarFeatures() {

    }

    public String getFeaturename() {
        return featurename;
    }

    public void setFeaturename(String featurename) {
        this.featurename = featurename;
    }


    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

/*
 * Pairs a feature name with an int selection flag, set together through the two-argument
 * constructor or separately through setters.
 */
package com.lanvevik.popular.DataManager.Models;

public class CompareFeatures {
    String featurename;
    int selected;

    public CompareFeatures(String featurename, int selected) {
        this.featurename = featurename;
        this.selected = selected;
    }

    /**
     * Leaves featurename null and selected at 0 until the setters run.
     */
    public CompareFeatures() {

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

package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

/**
 * The chosen year range; 0/0 means no range chosen.
 */
public class TmpYear {
    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}

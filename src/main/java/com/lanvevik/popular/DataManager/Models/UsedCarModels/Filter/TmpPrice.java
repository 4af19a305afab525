/*
 * Holds the user's price choice as two boxed bounds that start at zero and change only through the
 * setters.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

/**
 * The chosen price range; 0/0 means no range chosen.
 */
public class TmpPrice {
    /**
     * Boxed, so a setter can store null and the getter then returns null.
     */
    private Integer min = 0;
    private Integer max = 0;

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }
}

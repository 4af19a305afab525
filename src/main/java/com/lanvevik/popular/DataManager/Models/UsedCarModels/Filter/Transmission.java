/*
 * Gson fills one id-and-label object into this read-only holder, and the getters read it back.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A transmission offered as a filter choice.
 */
public class Transmission {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The label sits under the "transmission" key, not "name" as in Brand or Category.
     */
    @SerializedName("transmission")
    @Expose
    private String transmission;

    public Integer getId() {
        return id;
    }

    public String getTransmission() {
        return transmission;
    }
}

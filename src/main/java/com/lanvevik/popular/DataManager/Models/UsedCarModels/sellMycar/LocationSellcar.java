package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A location where a car for sale can be shown.
 */
public class LocationSellcar {
    /**
     * Integer, so a missing id stays null rather than 0; check before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

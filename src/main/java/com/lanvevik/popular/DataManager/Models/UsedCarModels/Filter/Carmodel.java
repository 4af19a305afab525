package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A car model offered as a filter choice; its id comes as text.
 */
public class Carmodel {
    /**
     * The model id is held as text, unlike the Integer ids of brand and category; compare it as a
     * string.
     */
    @SerializedName("modelid")
    @Expose
    private String modelid;
    @SerializedName("model")
    @Expose
    private String model;

    public String getModelid() {
        return modelid;
    }

    public String getModel() {
        return model;
    }
}

/*
 * Gson maps only the keys declared here; any other key in the object, the overview among them, is
 * ignored by this class.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One car of the compare list; its "overview" object is read from the raw JSON by title.
 */
public class GetCompareList {
    @SerializedName("usedcarid")
    @Expose
    private Integer usedcarid;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("expected_price")
    @Expose
    private String expectedPrice;
    @SerializedName("images")
    @Expose
    private String images;
    /**
     * Starts as an empty list, so getFeatures does not return null when the key is missing. An
     * explicit JSON null still sets it to null.
     */
    @SerializedName("features")
    @Expose
    private ArrayList<String> features = new ArrayList<>();

    public Integer getUsedcarid() {
        return usedcarid;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getYear() {
        return year;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public String getImages() {
        return images;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public ArrayList<String> getFeatures() {
        return features;
    }
}

/*
 * Gson fills this read-only holder from one sell-list object. With no setters, its values change
 * only when the JSON is parsed again.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One car the user has put up for sale (an element of the sell list's "data" array).
 */
public class GetSellCarData {
    /**
     * Boxed, so a missing key leaves null, not zero.
     */
    @SerializedName("usedcarid")
    @Expose
    private Integer usedcarid;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("variant")
    @Expose
    private String variant;
    @SerializedName("model_year")
    @Expose
    private String modelYear;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    /**
     * Price and year stay as text, unparsed.
     */
    @SerializedName("expected_price")
    @Expose
    private String expectedPrice;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Read from the singular "image" key, where the browse list uses "images".
     */
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getUsedcarid() {
        return usedcarid;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getVariant() {
        return variant;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public String getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }
}

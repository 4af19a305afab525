/*
 * Gson builds one of these per JSON object and fills the annotated keys. Afterwards the setters
 * change only the favourite, compare and pending flags, so a screen can update them locally
 * without parsing again. Being Serializable, the whole object can be written out, for example into
 * a Bundle.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One used car of the browse list (an element of the list's "data" array), with the signed-in
 * user's favourite and compare flags.
 */
public class UsedCarData implements Serializable {
    /**
     * Boxed, so a missing "usedcarid" key leaves null rather than zero.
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
    @SerializedName("fueltype")
    @Expose
    private String fuelType;
    /**
     * Price, year and kilometer stay as the server's text; any parsing or formatting is up to the
     * caller.
     */
    @SerializedName("expected_price")
    @Expose
    private String expectedPrice;
    @SerializedName("model_year")
    @Expose
    private String modelYear;
    @SerializedName("kilometer")
    @Expose
    private String kilometer;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * A single string, not a list, even though the key is plural.
     */
    @SerializedName("images")
    @Expose
    private String images;
    @SerializedName("popular_verified")
    @Expose
    private String popularVerified;
    /**
     * Primitive boolean, so a missing or null key leaves false.
     */
    @SerializedName("isfavourite")
    @Expose
    private boolean isfavourite;
    @SerializedName("iscomparelist")
    @Expose
    private boolean iscomparelist;
    /**
     * Set while an add-to-compare request for this car is on its way; not sent by the server.
     */
    private transient boolean isgoingtoadd;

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

    public String getFuelType() {
        return fuelType;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getKilometer() {
        return kilometer;
    }

    public String getLocation() {
        return location;
    }

    public String getImages() {
        return images;
    }

    public String getPopularVerified() {
        return popularVerified;
    }

    public boolean getIsfavourite() {
        return isfavourite;
    }

    public void setIsfavourite(boolean isfavourite) {
        this.isfavourite = isfavourite;
    }

    public boolean getIscomparelist() {
        return iscomparelist;
    }

    public void setIscomparelist(boolean iscomparelist) {
        this.iscomparelist = iscomparelist;
    }

    /**
     * Being transient, this flag is skipped by Gson and by Java serialization, so a copy rebuilt
     * from a stream has it false.
     */
    public void setIsgoingtoadd(boolean isgoingtoadd) {
        this.isgoingtoadd = isgoingtoadd;
    }
}

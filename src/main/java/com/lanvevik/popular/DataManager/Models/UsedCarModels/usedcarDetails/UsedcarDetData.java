/*
 * Gson target for the core listing of one used car, reached as the inner "data" object of
 * UsedcarDetailsData. Most values are kept as Strings exactly as the server sends them, usedcarid
 * and imageCount are boxed Integers, and the favourite and compare markers are boxed Booleans, so
 * any of them may be null. One field, isgoingtoaddcompare, carries no Gson annotation and holds
 * client-side state that starts false.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UsedcarDetData {
    @SerializedName("usedcarid")
    @Expose
    private Integer usedcarid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("variant")
    @Expose
    private String variant;
    @SerializedName("fueltype")
    @Expose
    private String fueltype;
    @SerializedName("expected_price")
    @Expose
    private String expectedPrice;
    @SerializedName("model_year")
    @Expose
    private String modelYear;
    @SerializedName("share_link")
    @Expose
    private String shareLink;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Boxed Boolean: a missing key leaves null, so a check like if (getIsfavourite()) throws
     * NullPointerException, while Boolean.TRUE.equals(getIsfavourite()) does not.
     */
    @SerializedName("isfavourite")
    @Expose
    private Boolean isfavourite;

    /**
     * The JSON key is "iscomparelist" while the field and accessors say iscompare; the annotation
     * string, not the field name, decides the binding.
     */
    @SerializedName("iscomparelist")
    @Expose
    private Boolean iscompare;
    /**
     * Carried as a String rather than a Boolean, so any test of it is a string comparison.
     */
    @SerializedName("popular_verified")
    @Expose
    private String popularVerified;
    @SerializedName("nice_title")
    @Expose
    private String niceTitle;
    /**
     * The same key also appears in UsedcarOverview; the two are filled from different JSON
     * objects, and nothing here keeps them equal.
     */
    @SerializedName("tax_validity")
    @Expose
    private String taxValidity;
    @SerializedName("insurance_validity")
    @Expose
    private String insuranceValidity;
    @SerializedName("registration_validity")
    @Expose
    private String registrationValidity;
    /**
     * Reported by the server separately from images, so it need not equal images.size().
     */
    @SerializedName("image_count")
    @Expose
    private Integer imageCount;
    @SerializedName("kilometer")
    @Expose
    private String kilometer;
    /**
     * Unlike the list in SellCarDetailsData, this defaults to null, so getImages returns null when
     * the key is absent and callers must check before iterating.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<String> images = null;
    private boolean isgoingtoaddcompare=false;

    public boolean isIsgoingtoaddcompare() {
        return isgoingtoaddcompare;
    }

    public void setIsgoingtoaddcompare(boolean isgoingtoaddcompare) {
        this.isgoingtoaddcompare = isgoingtoaddcompare;
    }

    public String getKilometer() {
        return kilometer;
    }

    public void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getPopularVerified() {
        return popularVerified;
    }

    public void setPopularVerified(String popularVerified) {
        this.popularVerified = popularVerified;
    }

    public String getTaxValidity() {
        return taxValidity;
    }

    public void setTaxValidity(String taxValidity) {
        this.taxValidity = taxValidity;
    }

    public String getInsuranceValidity() {
        return insuranceValidity;
    }

    public void setInsuranceValidity(String insuranceValidity) {
        this.insuranceValidity = insuranceValidity;
    }

    public String getRegistrationValidity() {
        return registrationValidity;
    }

    public void setRegistrationValidity(String registrationValidity) {
        this.registrationValidity = registrationValidity;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getFueltype() {
        return fueltype;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getIsfavourite() {
        return isfavourite;
    }

    public void setIsfavourite(Boolean isfavourite) {
        this.isfavourite = isfavourite;
    }

    public Boolean getIscompare() {
        return iscompare;
    }

    public void setIscompare(Boolean iscompare) {
        this.iscompare = iscompare;
    }

    public Integer getUsedcarid() {
        return usedcarid;
    }

    public void setUsedcarid(Integer usedcarid) {
        this.usedcarid = usedcarid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNiceTitle() {
        return niceTitle;
    }

    public void setNiceTitle(String niceTitle) {
        this.niceTitle = niceTitle;
    }

}

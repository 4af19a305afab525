/*
 * Describes one new-car entry as Gson parses it from JSON. It holds an integer id, model and
 * variant text, an images string with a separate image count, a favourite flag, start_prize and
 * end_prize strings and an isnexa string. The getters and setters pass every field through without
 * conversion.
 */
package com.lanvevik.popular.DataManager.Models.NewCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCarData {

    @SerializedName("newcarid")
    @Expose
    private Integer newcarid;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("variant")
    @Expose
    private String variant;

    @SerializedName("images")
    @Expose
    private String images;

    @SerializedName("image_count")
    @Expose
    private Integer imageCount;

    /**
     * Boxed Boolean, so it can be true, false or null. Unboxing a null in a boolean condition
     * throws NullPointerException.
     */
    @SerializedName("isfavourite")
    @Expose
    private Boolean isfavourite;

    /**
     * Kept as the String that was sent, so any arithmetic or sorting by value needs parsing first.
     */
    @SerializedName("start_prize")
    @Expose
    private String startPrize;

    /**
     * A String flag, not a boolean, so callers compare its text rather than test it directly.
     */
    @SerializedName("isnexa")
    @Expose
    private String isnexa;

    public String getIsnexa() {
        return isnexa;
    }

    public void setIsnexa(String isnexa) {
        this.isnexa = isnexa;
    }

    /**
     * Declared after some methods. Gson maps fields by annotation, not by position, so field order
     * has no effect on parsing.
     */
    @SerializedName("end_prize")
    @Expose
    private String endPrize;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    public Boolean getIsfavourite() {
        return isfavourite;
    }

    public void setIsfavourite(Boolean isfavourite) {
        this.isfavourite = isfavourite;
    }

    public String getStartPrize() {
        return startPrize;
    }

    public void setStartPrize(String startPrize) {
        this.startPrize = startPrize;
    }

    public String getEndPrize() {
        return endPrize;
    }

    public void setEndPrize(String endPrize) {
        this.endPrize = endPrize;
    }

    public Integer getNewcarid() {
        return newcarid;
    }

    public void setNewcarid(Integer newcarid) {
        this.newcarid = newcarid;
    }
}

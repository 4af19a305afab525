/*
 * Gson target for the payload of a used-car details response, grouping the listing, its overview,
 * its specifications and two counters. It sits between UsedcarDetailsModel and the nested objects,
 * so a title is read as model.getUsedcarDetailsData().getUsedcarDetData().getTitle(), and each
 * step can return null if its key is missing.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsedcarDetailsData {

    /**
     * An inner "data" key, nested inside the outer "data" key mapped by UsedcarDetailsModel.
     */
    @SerializedName("data")
    @Expose
    private UsedcarDetData usedcarDetData;
    @SerializedName("overview")
    @Expose
    private UsedcarOverview usedcarOverview;
    @SerializedName("specifications")
    @Expose
    private UsedcarSpecifications specifications;
    /**
     * Boxed Integer, null when absent, so unboxing it into int arithmetic would throw.
     */
    @SerializedName("comparecount")
    @Expose
    private Integer comparecount;
    @SerializedName("favouritecount")
    @Expose
    private Integer favouritecount;

    public UsedcarOverview getUsedcarOverview() {
        return usedcarOverview;
    }

    public void setUsedcarOverview(UsedcarOverview usedcarOverview) {
        this.usedcarOverview = usedcarOverview;
    }

    public UsedcarSpecifications getSpecifications() {
        return specifications;
    }

    public void setSpecifications(UsedcarSpecifications specifications) {
        this.specifications = specifications;
    }

    public UsedcarDetData getUsedcarDetData() {
        return usedcarDetData;
    }

    public void setUsedcarDetData(UsedcarDetData usedcarDetData) {
        this.usedcarDetData = usedcarDetData;
    }

    public Integer getComparecount() {
        return comparecount;
    }

    public void setComparecount(Integer comparecount) {
        this.comparecount = comparecount;
    }

    public Integer getFavouritecount() {
        return favouritecount;
    }

    public void setFavouritecount(Integer favouritecount) {
        this.favouritecount = favouritecount;
    }
}

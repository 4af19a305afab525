/*
 * Pairs an image id with its link string, as decoded by Gson from "image_id" and "image_link".
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollutionData {
    /**
     * This is boxed, so a missing "image_id" reads back as null.
     */
    @SerializedName("image_id")
    @Expose
    private Integer imageId;
    @SerializedName("image_link")
    @Expose
    private String imagelink;

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public String getImagelink() {
        return imagelink;
    }

    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }
}

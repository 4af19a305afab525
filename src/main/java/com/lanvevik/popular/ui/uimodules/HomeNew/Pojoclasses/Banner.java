package com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the dashboard's slider.
 */
public class Banner {

    /**
     * The image's full address; the slider loads it as it is.
     */
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    /**
     * Filled only by Gson; null when the reply has no banner_image key.
     */
    public String getBannerImage() {
        return bannerImage;
    }
}

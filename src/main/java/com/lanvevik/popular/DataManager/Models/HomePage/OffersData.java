package com.lanvevik.popular.DataManager.Models.HomePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One running car offer: its title and its picture's path under the image server.
 */
public class OffersData {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A path, not a full URL, so it must be joined to the image server's base before loading; null
     * when the key is absent.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}

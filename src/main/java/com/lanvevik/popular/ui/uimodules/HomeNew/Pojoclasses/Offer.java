/*
 * Gson model of one offer, filled by reflection from the title, description and image keys. It has
 * no setters, so its values come only from the parsed JSON. A missing key leaves that field null.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One running offer on the dashboard.
 */
public class Offer {

    /**
     * Shown as the offer's title text in the offers list.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /** The image's full address. */
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * May return null when the reply lacks a title.
     */
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Holds one offer as Gson fills it from the list answer. All fields are read-only, and each is
 * null when its key is missing.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer of the offers list: id, title, short description, image path and expiry date
 * (yyyy-MM-dd).
 */
public class OfferList {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the server sends it; OffersActivity loads it through GlideImageBuilder only when it
     * is not null.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as text; nothing here parses the date.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}

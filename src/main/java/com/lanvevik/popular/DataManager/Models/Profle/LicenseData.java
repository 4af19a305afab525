package com.lanvevik.popular.DataManager.Models.Profle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One driving licence image: its id and its link (a server path, or a file name in the licence
 * cache folder when built on the device).
 */
public class LicenseData {
    /**
     * Mapped from the JSON key "image_id" though the field is named id. Renaming the field is
     * harmless; changing the annotation breaks parsing.
     */
    @SerializedName("image_id")
    @Expose
    private int id;
    @SerializedName("image_link")
    @Expose
    private String imagelink;

    public void setId(int id) {
        this.id = id;
    }

    public String getImagelink() {
        return imagelink;
    }

    /**
     * Accepts either form of link; the setter does not check which one it is given.
     */
    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }
}

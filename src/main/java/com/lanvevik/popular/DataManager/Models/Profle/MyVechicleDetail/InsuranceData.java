package com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One insurance document image. The id comes as text; the delete call parses it to an int.
 */
public class InsuranceData {
    /**
     * Text id. Integer.parseInt throws NumberFormatException when it is null or not digits, so
     * guard any conversion.
     */
    @SerializedName("image_id")
    @Expose
    private String imageId;
    @SerializedName("image_link")
    @Expose
    private String imageLink;

    public String getImageId() {
        return imageId;
    }

    public String getImageLink() {
        return imageLink;
    }
}

package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner of the new-car list: the image path under the image base URL.
 */
public class NewCarBannerImages implements Serializable {

    /**
     * The key is plural, but the value is a single path string, not a list.
     */
    @SerializedName("images")
    @Expose
    private String images;

    public String getImages() {
        return images;
    }
}

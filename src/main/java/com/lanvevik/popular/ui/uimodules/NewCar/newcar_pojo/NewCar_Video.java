package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video of a car: a YouTube link whose video id follows the '='.
 */
public class NewCar_Video implements Serializable {

    /**
     * Holds the whole link; the video id is only the part after '=', not this value.
     */
    @SerializedName("path")
    @Expose
    private String path;

    public String getPath() {
        return path;
    }
}

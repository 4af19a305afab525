package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One gallery image of a car: its path under the image base URL and the part it shows ("0" for
 * the interior, anything else for the exterior).
 */
public class Newcar_Image implements Serializable {

    @SerializedName("path")
    @Expose
    private String path;
    /**
     * Compared as a string: only "0" means interior, so null or any other value counts as
     * exterior.
     */
    @SerializedName("part")
    @Expose
    private String part;

    public String getPath() {
        return path;
    }

    public String getPart() {
        return part;
    }
}

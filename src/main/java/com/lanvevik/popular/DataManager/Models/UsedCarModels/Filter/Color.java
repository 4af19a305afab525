package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An exterior colour offered as a filter choice: its id (as text), name and hex code.
 */
public class Color {
    /**
     * The colour id is held as text, unlike the Integer ids of the other filter choices.
     */
    @SerializedName("color_id")
    @Expose
    private String colorId;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Hex code as sent, null when absent; check it before parsing it into a colour.
     */
    @SerializedName("hexcode")
    @Expose
    private String hexcode;

    public String getColorId() {
        return colorId;
    }

    public String getColor() {
        return color;
    }

    public String getHexcode() {
        return hexcode;
    }
}

package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One paint option of a car: its colour code (e.g. "#C0392B") and the picture of the car in it.
 */
public class NewCar_Color implements Serializable {

    /**
     * The '#' is part of the value, as in "#C0392B"; it is kept as the string sent and not parsed
     * here.
     */
    @SerializedName("color_code")
    @Expose
    private String colorCode;
    @SerializedName("car_colourimage")
    @Expose
    private String carColourimage;

    public String getColorCode() {
        return colorCode;
    }

    public String getCarColourimage() {
        return carColourimage;
    }
}

package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the first booking step: the booking amount of the chosen variant ("" when none).
 */
public class NewCarpojoBookingData {

    /**
     * May be "", so check for empty before showing or parsing it.
     */
    @SerializedName("price")
    @Expose
    private String price;

    public String getPrice() {
        return price;
    }
}

package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the last booking step (api/bookingstep3): errorcode 0 when the booking is stored.
 */
public class NewCarBookingTwoMain {

    /**
     * Boxed, so a missing key leaves it null and unboxing it then throws. The first booking step
     * reads its errorcode as a string instead.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

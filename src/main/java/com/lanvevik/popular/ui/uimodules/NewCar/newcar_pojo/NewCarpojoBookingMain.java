package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the first booking step (api/bookingnow). The errorcode is read as a string.
 */
public class NewCarpojoBookingMain {

    /**
     * A String here, while the last step's errorcode is an Integer: compare this one with "0", not
     * 0.
     */
    @SerializedName("errorcode")
    @Expose
    private String errorcode;
    @SerializedName("data")
    @Expose
    private NewCarpojoBookingData data;
    @SerializedName("message")
    @Expose
    private String message;

    public String getErrorcode() {
        return errorcode;
    }

    public NewCarpojoBookingData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

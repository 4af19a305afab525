package com.lanvevik.popular.ui.models.ShippingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The free delivery quote: the code to post back.
 */
public class Free_ {

    /**
     * The code posted back when choosing free delivery.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}

package com.lanvevik.popular.ui.models.AddressPOJOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address's custom fields, keyed by the shop's custom-field ids: 1 state, 2 landmark, 3 mobile.
 */
public class CustomField {

    /**
     * These keys must match the shop's custom-field ids. A field whose id is absent from the
     * answer stays null.
     */
    @SerializedName("1")
    @Expose
    private String state;
    @SerializedName("2")
    @Expose
    private String landmark;
    @SerializedName("3")
    @Expose
    private String mobile;

    public String getState() {
        return state;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getMobile() {
        return mobile;
    }
}

/*
 * Carries the HTML description that Gson reads from the description key; it is null when the key
 * is missing.
 */
package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The how-to-redeem notes: an HTML description.
 */
public class HowToRedeemData {
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}

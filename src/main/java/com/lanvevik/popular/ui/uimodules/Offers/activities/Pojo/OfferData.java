/*
 * Wraps the offers list that Gson reads from the offers key. The list starts as null, so it stays
 * null when the key is missing.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the offers list.
 */
public class OfferData {

    @SerializedName("offers")
    @Expose
    private List<OfferList> offers = null;

    public List<OfferList> getOffers() {
        return offers;
    }
}

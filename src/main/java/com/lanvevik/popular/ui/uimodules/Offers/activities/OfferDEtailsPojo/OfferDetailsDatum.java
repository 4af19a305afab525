/*
 * Carries an offer's two text blocks as Gson reads them from the details and terms keys; either is
 * null when its key is missing.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities.OfferDEtailsPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer's details: its full text and its terms.
 */
public class OfferDetailsDatum {

    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("terms")
    @Expose
    private String terms;

    public String getDetails() {
        return details;
    }

    public String getTerms() {
        return terms;
    }
}

/*
 * Holds the response to an offer-details request as Gson fills it from JSON. The keys "errorcode",
 * "data" and "message" map onto the three fields, and "data" becomes a list of OfferDetailsDatum
 * entries. The getters and setters pass the fields through without checks.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities.OfferDEtailsPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferDetails {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private List<OfferDetailsDatum> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<OfferDetailsDatum> getData() {
        return data;
    }

    public void setData(List<OfferDetailsDatum> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

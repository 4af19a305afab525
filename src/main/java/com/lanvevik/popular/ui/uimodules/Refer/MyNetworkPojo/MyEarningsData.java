/*
 * Holds three counts from an earnings reply: referals, valid referals and earned. Gson fills them
 * from the JSON keys named in each annotation, and any field whose key is missing stays null.
 */
package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyEarningsData {

    @SerializedName("referals")
    @Expose
    private Integer referals;
    /**
     * The snake-case key valid_referals maps onto the camel-case field. The field can be renamed
     * safely, but the annotation string must keep matching the server's key.
     */
    @SerializedName("valid_referals")
    @Expose
    private Integer validReferals;
    @SerializedName("earned")
    @Expose
    private Integer earned;

    public Integer getEarned() {
        return earned;
    }

    public void setEarned(Integer earned) {
        this.earned = earned;
    }

    public Integer getReferals() {
        return referals;
    }

    public void setReferals(Integer referals) {
        this.referals = referals;
    }

    public Integer getValidReferals() {
        return validReferals;
    }

    public void setValidReferals(Integer validReferals) {
        this.validReferals = validReferals;
    }

}

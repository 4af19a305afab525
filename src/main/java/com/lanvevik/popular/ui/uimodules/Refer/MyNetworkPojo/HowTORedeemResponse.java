/*
 * Top-level wrapper that Gson fills from a how-to-redeem reply: an integer errorcode, a message
 * and a nested HowToRedeemData. HowToRedeemActivity reads the description from that nested object
 * when errorcode is 0.
 */
package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HowTORedeemResponse {

    /**
     * Boxed Integer, so it stays null when the JSON has no errorcode key; the activity's check
     * against 0 unboxes it.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private HowToRedeemData data;

    @SerializedName("message")
    @Expose
    private String message;
    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public HowToRedeemData getData() {
        return data;
    }

    public void setData(HowToRedeemData data) {
        this.data = data;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

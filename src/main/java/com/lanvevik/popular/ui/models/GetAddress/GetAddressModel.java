package com.lanvevik.popular.ui.models.GetAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's answer for one address (rest/account/address with its id).
 */
public class GetAddressModel {

    /**
     * Boxed, so a missing success stays null.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * There is no error field here, so any error key in the answer is dropped.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}

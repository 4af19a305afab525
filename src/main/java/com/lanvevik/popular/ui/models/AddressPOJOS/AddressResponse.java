/*
 * Gson maps the answer's success code, error messages and data block here. The getters return them
 * as parsed, and a key missing from the JSON makes its getter return null.
 */
package com.lanvevik.popular.ui.models.AddressPOJOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's address list answer (rest/account/address).
 */
public class AddressResponse {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private List<String> error;
    @SerializedName("data")
    @Expose
    private AddressData data;

    public Integer getSuccess() {
        return success;
    }

    public List<String> getError() {
        return error;
    }

    public AddressData getData() {
        return data;
    }
}

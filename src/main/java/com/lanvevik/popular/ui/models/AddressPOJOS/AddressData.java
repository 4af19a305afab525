/*
 * Wraps the addresses array of the list answer; when the key is absent, Gson leaves the list null
 * and getAddresses returns null.
 */
package com.lanvevik.popular.ui.models.AddressPOJOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The data of the shop's address list.
 */
public class AddressData {

    @SerializedName("addresses")
    @Expose
    private List<Address> addresses;

    public List<Address> getAddresses() {
        return addresses;
    }
}

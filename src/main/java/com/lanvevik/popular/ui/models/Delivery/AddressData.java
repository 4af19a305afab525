package com.lanvevik.popular.ui.models.Delivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The data of a checkout address answer: the address chosen so far and the customer's addresses.
 */
public class AddressData {

    /**
     * The address chosen so far, as text. It may be null when the answer has no address_id key.
     */
    @SerializedName("address_id")
    @Expose
    private String addressId;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("addresses")
    @Expose
    private List<Address> addresses;

    public String getAddressId() {
        return addressId;
    }

    public List<Address> getAddresses() {
        return addresses;
    }
}

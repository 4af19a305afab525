/*
 * Carries one address from a checkout address answer with the same keys as the account list row,
 * minus the default and selection flags. Gson fills the fields and the getters only read them.
 */
package com.lanvevik.popular.ui.models.Delivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the customer's addresses in a checkout address answer.
 */
public class Address {

    /**
     * Kept as a String, the same type as the address_id that the checkout data block names as
     * chosen.
     */
    @SerializedName("address_id")
    @Expose
    private String addressId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("address_1")
    @Expose
    private String address1;
    @SerializedName("address_2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("zone")
    @Expose
    private String zone;
    /**
     * The custom field block reuses the account package's CustomField type, so its numbered keys
     * map the same way here.
     */
    @SerializedName("custom_field")
    @Expose
    private com.lanvevik.popular.ui.models.AddressPOJOS.CustomField customField;

    public String getAddressId() {
        return addressId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getZone() {
        return zone;
    }

    public com.lanvevik.popular.ui.models.AddressPOJOS.CustomField getCustomField() {
        return customField;
    }
}

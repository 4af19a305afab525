/*
 * Holds one address row that Gson fills from the JSON keys named on each field. The getters hand
 * the values out unchanged, and only the default flag and the selection flag can be changed after
 * parsing.
 */
package com.lanvevik.popular.ui.models.AddressPOJOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the customer's saved addresses in the shop's address list. "selected" is the list's own
 * mark of the row picked on screen and is not part of the answer.
 */
public class Address {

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
    @SerializedName("custom_field")
    @Expose
    private CustomField customField;
    /**
     * Java cannot name a field default, so the JSON key default lands here. getDefault and
     * get_default both read it, and a missing key leaves it false.
     */
    @SerializedName("default")
    @Expose
    private boolean _default;

    /**
     * Being transient, this flag is neither read nor written by Gson, so every parsed address
     * starts unselected until setSelected is called.
     */
    private transient boolean selected;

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

    public CustomField getCustomField() {
        return customField;
    }

    public boolean getDefault() {
        return _default;
    }

    public boolean get_default() {
        return _default;
    }

    public void set_default(boolean _default) {
        this._default = _default;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

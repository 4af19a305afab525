/*
 * Gson fills one saved address from the single-address answer, keeping the zone_id rather than a
 * zone name, plus the email. The getters return the values as parsed, and nothing here can change
 * them.
 */
package com.lanvevik.popular.ui.models.GetAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved address as the edit form reads it.
 */
public class Data {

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
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The zone id stays a String, the same type StateZonePojo uses for its zone_id, so the two can
     * be compared with equals.
     */
    @SerializedName("zone_id")
    @Expose
    private String zoneId;
    /**
     * Uses the shared CustomField type, so state, landmark and mobile come from the same numbered
     * keys as in the list answer.
     */
    @SerializedName("custom_field")
    @Expose
    private com.lanvevik.popular.ui.models.AddressPOJOS.CustomField customField;
    /**
     * Named _default because default is a Java keyword; if the key is absent in the JSON, the flag
     * stays false.
     */
    @SerializedName("default")
    @Expose
    private boolean _default;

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

    public String getEmail() {
        return email;
    }

    public String getZoneId() {
        return zoneId;
    }

    public com.lanvevik.popular.ui.models.AddressPOJOS.CustomField getCustomField() {
        return customField;
    }

    public boolean get_default() {
        return _default;
    }
}

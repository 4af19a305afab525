/*
 * Gson maps one zone's id and name. The id stays a String, matching the zone_id that the
 * single-address Data reads, so a form can match the two.
 */
package com.lanvevik.popular.ui.models.State;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state (zone) of a country.
 */
public class StateZonePojo {

    @SerializedName("zone_id")
    @Expose
    private String zoneId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getZoneId() {
        return zoneId;
    }

    public String getName() {
        return name;
    }
}

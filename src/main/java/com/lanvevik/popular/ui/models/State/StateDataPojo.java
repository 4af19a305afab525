package com.lanvevik.popular.ui.models.State;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A country with its states (the shop's zones).
 */
public class StateDataPojo {

    /**
     * Named zone, but it holds the list of all the country's states.
     */
    @SerializedName("zone")
    @Expose
    private List<StateZonePojo> zone;

    public List<StateZonePojo> getZone() {
        return zone;
    }
}

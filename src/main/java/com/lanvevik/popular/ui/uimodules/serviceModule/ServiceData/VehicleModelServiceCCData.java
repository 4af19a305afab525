package com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One car model in the service cost calculator's model list: its id and name.
 */
public class VehicleModelServiceCCData {

    /**
     * There are only getters, so the values come solely from Gson reading the id and name keys.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

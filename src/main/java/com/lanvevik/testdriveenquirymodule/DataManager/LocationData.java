package com.lanvevik.testdriveenquirymodule.DataManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One showroom or branch location offered in a location picker: its id and name.
 */
public class LocationData {

    /**
     * A primitive, so a missing or null id reads as 0, never as null.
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

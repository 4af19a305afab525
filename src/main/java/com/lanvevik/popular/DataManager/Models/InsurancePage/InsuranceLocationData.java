package com.lanvevik.popular.DataManager.Models.InsurancePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One insurance office the request can go to: its id and the name shown in the location list.
 */
public class InsuranceLocationData {

    /**
     * A primitive int, so an absent "id" reads as 0.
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

package com.lanvevik.popular.DataManager.Models.AccessoriesPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One car model in the accessories car chooser: its id and name.
 */
public class AccessoriesModel {

    /**
     * A primitive int: a missing "id" reads as 0, which cannot be told apart from a real id 0.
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

package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One variant of a car model in the cost calculator: its id and name.
 */
public class ServiceCalculateDataPojo {

    /**
     * Gson fills these from the named JSON keys. Expose keeps them when the Gson in use skips
     * fields without it.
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

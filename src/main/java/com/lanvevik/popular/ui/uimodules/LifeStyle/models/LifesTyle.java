/*
 * Wraps the product answer: Gson turns the data array into a List of Datum, and getData returns
 * null when the key is absent.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lifestyle product list answer.
 */
public class LifesTyle {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}

/*
 * Gson fills one id-and-name object into this read-only holder. A missing key leaves its boxed
 * getter returning null.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A car make (brand) to choose from.
 */
public class MakeModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

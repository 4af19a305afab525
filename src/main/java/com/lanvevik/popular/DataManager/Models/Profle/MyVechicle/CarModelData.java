/*
 * Gson builds one per model from the models reply, nesting a VariantCarData row under "variants"
 * for each element. None of the values are checked or converted here.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A car model of the models list, with its make and its variants.
 */
public class CarModelData {
    /**
     * The ids are boxed Integers, so a key the reply omits reads null, and unboxing that into an
     * int throws a NullPointerException.
     */
    @SerializedName("carmodelid")
    @Expose
    private Integer carmodelid;
    @SerializedName("carmodelname")
    @Expose
    private String carmodelname;
    @SerializedName("makeid")
    @Expose
    private Integer makeid;
    /**
     * Holds null, not an empty list, when "variants" is absent.
     */
    @SerializedName("variants")
    @Expose
    private ArrayList<VariantCarData> variants;

    public Integer getCarmodelid() {
        return carmodelid;
    }

    public String getCarmodelname() {
        return carmodelname;
    }

    public Integer getMakeid() {
        return makeid;
    }

    public ArrayList<VariantCarData> getVariants() {
        return variants;
    }
}

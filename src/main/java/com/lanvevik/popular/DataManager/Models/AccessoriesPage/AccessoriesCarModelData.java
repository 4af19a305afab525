/*
 * Carries the "data" body of an accessories response as two lists that Gson fills from the
 * "variants" and "model" arrays, each read and replaced through its own getter and setter.
 */
package com.lanvevik.popular.DataManager.Models.AccessoriesPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccessoriesCarModelData {

    /**
     * Both lists start as null and stay null when their JSON key is absent, so callers must check
     * for null before iterating either one.
     */
    @SerializedName("variants")
    @Expose
    private ArrayList<AccessoriesVariant> accessoriesVariants_arr = null;
    @SerializedName("model")
    @Expose
    private ArrayList<AccessoriesModel> accessoriesModel_arr = null;

    public ArrayList<AccessoriesVariant> getAccessoriesVariants_arr() {
        return accessoriesVariants_arr;
    }

    public void setAccessoriesVariants_arr(ArrayList<AccessoriesVariant> accessoriesVariants_arr) {
        this.accessoriesVariants_arr = accessoriesVariants_arr;
    }

    public ArrayList<AccessoriesModel> getAccessoriesModel_arr() {
        return accessoriesModel_arr;
    }

    public void setAccessoriesModel_arr(ArrayList<AccessoriesModel> accessoriesModel_arr) {
        this.accessoriesModel_arr = accessoriesModel_arr;
    }

}

/*
 * Gson target for the "specifications" object: a nested SpecificationData plus a list of feature
 * names.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UsedcarSpecifications {
  /**
   * Bound to the singular key "specification" inside the plural "specifications" object.
   */
  @SerializedName("specification")
    @Expose
    private SpecificationData specificationData;

    /**
     * Defaults to null, so getFeatures_arr returns null when "features" is absent; check before
     * iterating.
     */
    @SerializedName("features")
    @Expose
    private ArrayList<String> features_arr = null;

    public SpecificationData getSpecificationData() {
        return specificationData;
    }

    public void setSpecificationData(SpecificationData specificationData) {
        this.specificationData = specificationData;
    }

    public ArrayList<String> getFeatures_arr() {
        return features_arr;
    }

    public void setFeatures_arr(ArrayList<String> features_arr) {
        this.features_arr = features_arr;
    }
}

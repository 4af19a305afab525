/*
 * Serializable payload that Gson fills from the data, variant_details and banner keys, holding
 * lists of NewCarData, variant details and banner images.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCarDataObject implements Serializable {

    @SerializedName("data")
    @Expose
    private List<NewCarData> data = new ArrayList<>();
    @SerializedName("variant_details")
    @Expose
    private List<NewCarVarientDetails> variantDetails = new ArrayList<>();
    /**
     * The two lists above start empty, so a missing key leaves an empty list, but banner stays
     * null when its key is absent.
     */
    @SerializedName("banner")
    @Expose
    private List<NewCarBannerImages> banner = null;

    public List<NewCarData> getData() {
        return data;
    }

    public void setData(List<NewCarData> data) {
        this.data = data;
    }

    public List<NewCarVarientDetails> getVariantDetails() {
        return variantDetails;
    }

    public void setVariantDetails(List<NewCarVarientDetails> variantDetails) {
        this.variantDetails = variantDetails;
    }

    public List<NewCarBannerImages> getBanner() {
        return banner;
    }

    public void setBanner(List<NewCarBannerImages> banner) {
        this.banner = banner;
    }

}

/*
 * Gson model for the data object of a variant response, holding three JSON arrays (data,
 * variant_details and banner), each mapped to its own item type. Every field starts as null, so a
 * key that is missing from the JSON leaves its getter returning null rather than an empty list.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.variant_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VariantDataMainPojo {

    @Expose
    @SerializedName("data")
    private List<VariantDataPojo> data = null;
    @Expose
    @SerializedName("variant_details")
    private List<VariantDetailPojo> variantDetails = null;

    public List<VariantDataPojo> getData() {
        return data;
    }

    public void setData(List<VariantDataPojo> data) {
        this.data = data;
    }


    @Expose
    @SerializedName("banner")
    private List<VariantBannerPojo> banner = null;

    public List<VariantDetailPojo> getVariantDetails() {
        return variantDetails;
    }

    public void setVariantDetails(List<VariantDetailPojo> variantDetails) {
        this.variantDetails = variantDetails;
    }

    public List<VariantBannerPojo> getBanner() {
        return banner;
    }

    public void setBanner(List<VariantBannerPojo> banner) {
        this.banner = banner;
    }


}

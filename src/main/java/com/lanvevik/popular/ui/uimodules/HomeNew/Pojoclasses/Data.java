/*
 * Holds the dashboard's sections as Gson fills them from the reply's data object. A key missing
 * from the JSON leaves its field null, so a missing section comes back from its getter as null,
 * not as an empty list. The Expose marks matter only when the Gson instance is built to exclude
 * fields without them.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard's sections: banners, offers, top accessories, lifestyle products, and the texts of
 * the tips and find-us cards.
 */
public class Data {

    /**
     * Each element is built from a JSON object by Gson, following the element type's own mapped
     * fields.
     */
    @SerializedName("banners")
    @Expose
    private List<Banner> banners;
    @SerializedName("offers")
    @Expose
    private List<Offer> offers;
    @SerializedName("top_accessories")
    @Expose
    private List<TopAccessory> topAccessories;
    @SerializedName("lifestyle_products")
    @Expose
    private List<LifestyleProduct> lifestyleProducts;
    /**
     * Tips comes as one plain string, not a list.
     */
    @SerializedName("tips")
    @Expose
    private String tips;
    /**
     * Read from the key findustips; like tips, it is plain text.
     */
    @SerializedName("findustips")
    @Expose
    private String findustips;

    /**
     * Every getter returns the held reference itself, so changes made to a returned list show up
     * in this object.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public List<TopAccessory> getTopAccessories() {
        return topAccessories;
    }

    public List<LifestyleProduct> getLifestyleProducts() {
        return lifestyleProducts;
    }

    public String getTips() {
        return tips;
    }

    public String getFindustips() {
        return findustips;
    }
}

package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of branch (showroom, service centre...) and the location type its places are listed under.
 */
public class FindUsBranchtype {

    /**
     * Boxed, so a missing id stays null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * This is separate from id. It is the location type this kind's places are listed under, and
     * it is null when the key is absent.
     */
    @SerializedName("location_typeid")
    @Expose
    private Integer location_typeid;

    public Integer getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public Integer getLocation_typeid() {
        return location_typeid;
    }
}

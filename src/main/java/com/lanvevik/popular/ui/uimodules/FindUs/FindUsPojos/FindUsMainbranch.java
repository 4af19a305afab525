/*
 * Gson maps the main branch's fields. Every value is a String except typeid, an Integer that is
 * null when its key is missing.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dealer's main branch: name, address, head's phone, its branch type and a map link.
 */
public class FindUsMainbranch {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("head_mobile")
    @Expose
    private String headMobile;
    /**
     * FindUsBranchtype's id is also an Integer, so compare the two with equals, because == on
     * Integer compares references outside the small cached range.
     */
    @SerializedName("typeid")
    @Expose
    private Integer typeid;
    @SerializedName("map_link")
    @Expose
    private String mapLink;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadMobile() {
        return headMobile;
    }

    public Integer getTypeid() {
        return typeid;
    }

    public String getMapLink() {
        return mapLink;
    }
}

/*
 * Gson fills one search hit from the keys named on each field. Every value, phone and mail
 * included, stays a String exactly as sent.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One branch found by the address search: its name, address, head, the head's phone and mail,
 * and a map link.
 */
public class FindUsSearchData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("branch_head")
    @Expose
    private String branchHead;
    /**
     * The phone is kept as text, so leading zeros or a plus sign survive parsing.
     */
    @SerializedName("head_mobile")
    @Expose
    private String headMobile;
    @SerializedName("head_email")
    @Expose
    private String headEmail;
    /**
     * The map link stays the raw string from the answer; nothing here checks or parses it as a
     * URI.
     */
    @SerializedName("map_link")
    @Expose
    private String mapLink;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getBranchHead() {
        return branchHead;
    }

    public String getHeadMobile() {
        return headMobile;
    }

    public String getHeadEmail() {
        return headEmail;
    }

    public String getMapLink() {
        return mapLink;
    }
}

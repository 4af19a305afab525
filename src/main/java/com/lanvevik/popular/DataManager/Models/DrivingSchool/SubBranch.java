/*
 * Gson fills each SubBranch from one "sub_branches" element. With no setters, its four strings
 * change only through parsing.
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub-branch of a driving-school branch: its head, address, e-mail and phone.
 */
public class SubBranch {

    /**
     * Every field is a String, the mobile number included, so leading zeros or a plus sign come
     * through exactly as sent. A missing key reads null.
     */
    @SerializedName("branch_head")
    @Expose
    private String branchHead;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("head_email")
    @Expose
    private String headEmail;
    @SerializedName("head_mobile")
    @Expose
    private String headMobile;

    public String getBranchHead() {
        return branchHead;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadEmail() {
        return headEmail;
    }

    public String getHeadMobile() {
        return headMobile;
    }
}

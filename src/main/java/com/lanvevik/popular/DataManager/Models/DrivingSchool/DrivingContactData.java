/*
 * Gson builds one of these per main branch, filling name and the SubBranch rows of "sub_branches".
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One main branch of the driving school, with its sub-branches.
 */
public class DrivingContactData {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Starts null and stays null when the reply has no "sub_branches" key, so code that loops over
     * it must allow for null.
     */
    @SerializedName("sub_branches")
    @Expose
    private ArrayList<SubBranch> subBranches_arr = null;

    public String getName() {
        return name;
    }

    public ArrayList<SubBranch> getSubBranches_arr() {
        return subBranches_arr;
    }
}

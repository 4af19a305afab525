/*
 * Gson model for the data object of a find-us reply, holding the main-branch list and the
 * branch-type list. Both lists start null and stay null when the JSON lacks their key, so callers
 * must check them before iterating.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindUsData {

    @SerializedName("mainbranch")
    @Expose
    private List<FindUsMainbranch> mainbranch = null;
    @SerializedName("branchtypes")
    @Expose
    private List<FindUsBranchtype> branchtypes = null;

    public List<FindUsMainbranch> getMainbranch() {
        return mainbranch;
    }

    public void setMainbranch(List<FindUsMainbranch> mainbranch) {
        this.mainbranch = mainbranch;
    }

    public List<FindUsBranchtype> getBranchtypes() {
        return branchtypes;
    }

    public void setBranchtypes(List<FindUsBranchtype> branchtypes) {
        this.branchtypes = branchtypes;
    }

}

package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One feature group of a variant (e.g. "Engine"). With parent_details 0 its parent list holds the
 * rows themselves; otherwise it holds two named groups whose details hold the rows. selected is
 * the screen's expanded flag (1 = expanded), not part of the answer.
 */
public class NewCarfeature_ implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A primitive int, so a missing key reads as 0, the flat layout where parent holds the rows.
     */
    @SerializedName("parent_details")
    @Expose
    private int parent_details;
    @SerializedName("parent")
    @Expose
    private List<NewCarfeatureParent> parent = new ArrayList<>();

    /**
     * Screen state with no JSON key: starts at 0, collapsed, and is serialised along with the rest
     * of the object.
     */
    private int selected;

    public String getName() {
        return name;
    }

    public int getParent_details() {
        return parent_details;
    }

    public List<NewCarfeatureParent> getParent() {
        return parent;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

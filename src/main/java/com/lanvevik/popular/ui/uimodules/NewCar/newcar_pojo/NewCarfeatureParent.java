package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An entry of a feature group's parent list: either a row (key and value) or, in a group split in
 * two, a named sub-group whose details are the rows.
 */
public class NewCarfeatureParent implements Serializable {

    /**
     * Set only for a named sub-group; a plain row carries key and value instead, so one of the two
     * is empty.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("key")
    @Expose
    private String kei;
    @SerializedName("value")
    @Expose
    private String values;
    /**
     * Starts empty, so a plain row has no details rather than null.
     */
    @SerializedName("details")
    @Expose
    private List<NewCarfeatureDetail> details = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getKei() {
        return kei;
    }

    public String getValues() {
        return values;
    }

    public List<NewCarfeatureDetail> getDetails() {
        return details;
    }
}

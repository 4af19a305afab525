package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Details of one variant, answered for a variant id: its specification and feature groups.
 */
public class NewCarVarientDetails implements Serializable {

    /**
     * Starts empty, so a variant answered without features gives an empty list rather than null.
     */
    @SerializedName("features")
    @Expose
    private List<NewCarfeature_> features = new ArrayList<>();

    public List<NewCarfeature_> getFeatures() {
        return features;
    }
}

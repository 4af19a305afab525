package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a feature sub-group: a key and its value ("yes" shows a tick).
 */
public class NewCarfeatureDetail implements Serializable {

    @SerializedName("key")
    @Expose
    private String kei;
    @SerializedName("value")
    @Expose
    private String values;

    public String getKei() {
        return kei;
    }

    public String getValues() {
        return values;
    }
}

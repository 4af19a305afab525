/*
 * A state carries only its name, filled by Gson; it is Serializable so it can be stored inside a
 * serialized address.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A state to deliver to.
 */
public class State implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}

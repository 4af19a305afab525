/*
 * Gson model that reads and writes one nested Free_ object under the JSON key "free", exposed
 * through a plain getter and setter.
 */
package com.lanvevik.popular.ui.models.ShippingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quote {

    @SerializedName("free")
    @Expose
    private Free_ free;

    public Free_ getFree() {
        return free;
    }

    public void setFree(Free_ free) {
        this.free = free;
    }

}

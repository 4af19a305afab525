package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service type offered for booking: its id and its name.
 */
public class ServiceTypeDataPojo {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The name arrives under the JSON key "type", so keep the annotation if the field is renamed.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}

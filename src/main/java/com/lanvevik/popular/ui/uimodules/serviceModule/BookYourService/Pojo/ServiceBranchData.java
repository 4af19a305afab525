package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service branch (a location of type 2): its id and the name shown in the branch picker.
 */
public class ServiceBranchData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Boxed, so null when the server omits the id; the name is only for display.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

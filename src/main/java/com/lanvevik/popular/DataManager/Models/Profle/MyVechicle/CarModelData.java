package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A car model of the models list.
 */
public class CarModelData {
    @SerializedName("carmodelid")
    @Expose
    private Integer carmodelid;
    @SerializedName("carmodelname")
    @Expose
    private String carmodelname;

    public Integer getCarmodelid() {
        return carmodelid;
    }

    public String getCarmodelname() {
        return carmodelname;
    }
}

package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to adding a used car to the favourites: errorcode 0 on success.
 */
public class UsedCarAddFavourite {
    /**
     * Integer: null, not 0, when absent, so test success with Integer.valueOf(0).equals(errorcode)
     * rather than unboxing.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

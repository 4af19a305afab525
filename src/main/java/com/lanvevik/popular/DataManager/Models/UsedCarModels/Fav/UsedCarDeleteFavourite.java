package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to removing a used car from the favourites: errorcode 0 on success.
 */
public class UsedCarDeleteFavourite {
    /**
     * Integer, not int: a missing errorcode reads as null, so check for null before comparing it
     * with 0.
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

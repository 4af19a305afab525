/*
 * Carries the payload of a new-car listing response: an array of NewCarData, a favouritecount
 * number and a list of banner strings. Gson reads each of them from its own JSON key inside data.
 */
package com.lanvevik.popular.DataManager.Models.NewCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetNewCarData {

    @SerializedName("data")
    @Expose
    private ArrayList<NewCarData> newCarData_arr = null;

    /**
     * Integer rather than int, so the count is null, not zero, when the key is absent.
     */
    @SerializedName("favouritecount")
    @Expose
    private Integer favouritecount;

    @SerializedName("banner")
    @Expose
    private ArrayList<String> banner_arr = null;

    public ArrayList<NewCarData> getNewCarData_arr() {
        return newCarData_arr;
    }

    public void setNewCarData_arr(ArrayList<NewCarData> newCarData_arr) {
        this.newCarData_arr = newCarData_arr;
    }

    public Integer getFavouritecount() {
        return favouritecount;
    }

    public void setFavouritecount(Integer favouritecount) {
        this.favouritecount = favouritecount;
    }

    public ArrayList<String> getBanner_arr() {
        return banner_arr;
    }

    public void setBanner_arr(ArrayList<String> banner_arr) {
        this.banner_arr = banner_arr;
    }
}

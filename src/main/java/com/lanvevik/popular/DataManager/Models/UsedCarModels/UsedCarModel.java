/*
 * Decodes a payload that carries a data_count, banner strings, favourite and compare counts, a
 * usedcarcount and a list of UsedCarData entries, with Gson filling each by key. It is
 * Serializable, so the object can be passed on through Java serialization.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UsedCarModel implements Serializable {


    /**
     * This is primitive, so an absent "data_count" or "usedcarcount" decodes to 0, while the boxed
     * favourite and compare counts decode to null.
     */
    @SerializedName("data_count")
    @Expose
    private int data_count;
    /**
     * Both lists start empty, so a missing key keeps an empty list, but calling a setter with null
     * replaces it with null.
     */
    @SerializedName("banner")
    @Expose
    private ArrayList<String> banner_arr = new ArrayList<>();
    @SerializedName("favouritecount")
    @Expose
    private Integer favouritecount;

    @SerializedName("comparecount")
    @Expose
    private Integer comparecount;
    /**
     * Serializing this object needs UsedCarData to be Serializable too.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<UsedCarData> usedCarDataArrayList =new ArrayList<>();

    @SerializedName("usedcarcount")
    @Expose
    private int usedcarcount;

    public int getUsedcarcount() {
        return usedcarcount;
    }

    public void setUsedcarcount(int usedcarcount) {
        this.usedcarcount = usedcarcount;
    }

    public int getData_count() {
        return data_count;
    }

    public void setData_count(int data_count) {
        this.data_count = data_count;
    }

    public ArrayList<String> getBanner_arr() {
        return banner_arr;
    }

    public void setBanner_arr(ArrayList<String> banner_arr) {
        this.banner_arr = banner_arr;
    }

    public Integer getFavouritecount() {
        return favouritecount;
    }

    public void setFavouritecount(Integer favouritecount) {
        this.favouritecount = favouritecount;
    }

    public Integer getComparecount() {
        return comparecount;
    }

    public void setComparecount(Integer comparecount) {
        this.comparecount = comparecount;
    }

    public ArrayList<UsedCarData> getUsedCarDataArrayList() {
        return usedCarDataArrayList;
    }

    public void setUsedCarDataArrayList(ArrayList<UsedCarData> usedCarDataArrayList) {
        this.usedCarDataArrayList = usedCarDataArrayList;
    }

}

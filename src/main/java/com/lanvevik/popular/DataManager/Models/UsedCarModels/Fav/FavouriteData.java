/*
 * Holds the data object of a favourites response, parsed by Gson: three lists under the keys
 * usedcarfav, newcarfav and accessories, each mapped to its own element type.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavouriteData {

/**
 * Each list starts null and stays null if its key is missing from the JSON, so readers must check
 * for null as well as for an empty list.
 */
@SerializedName("usedcarfav")
@Expose
private ArrayList<Usedcarfav> usedcarfav_arr = null;
@SerializedName("newcarfav")
@Expose
private ArrayList<Newcarfav> newcarfav_arr = null;
@SerializedName("accessories")
@Expose
private ArrayList<AccessoryFav> accessories_arr = null;

public ArrayList<Usedcarfav> getUsedcarfav_arr() {
return usedcarfav_arr;
}

public void setUsedcarfav_arr(ArrayList<Usedcarfav> usedcarfav_arr) {
this.usedcarfav_arr = usedcarfav_arr;
}

public ArrayList<Newcarfav> getNewcarfav_arr() {
return newcarfav_arr;
}

public void setNewcarfav_arr(ArrayList<Newcarfav> newcarfav_arr) {
this.newcarfav_arr = newcarfav_arr;
}

public ArrayList<AccessoryFav> getAccessories_arr() {
return accessories_arr;
}

public void setAccessories_arr(ArrayList<AccessoryFav> accessories_arr) {
this.accessories_arr = accessories_arr;
}

}

/*
 * Gson target for the favourites list response: an errorcode, a message, and the data key, which
 * Gson parses into a FavouriteData holding the three favourite lists.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavouritelistModel {

@SerializedName("errorcode")
@Expose
private Integer errorcode;
/**
 * Bound by the key data rather than by the field name, so the field can be renamed while the
 * annotation stays.
 */
@SerializedName("data")
@Expose
private FavouriteData favouriteData;
@SerializedName("message")
@Expose
private String message;

public Integer getErrorcode() {
return errorcode;
}

public void setErrorcode(Integer errorcode) {
this.errorcode = errorcode;
}

public FavouriteData getFavouriteData() {
return favouriteData;
}

public void setFavouriteData(FavouriteData favouriteData) {
this.favouriteData = favouriteData;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

}

package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to adding a new car to the user's favourites (api/addtonewcarfavlist): errorcode 0 on success, else the reason in message.
 */
public class NewCarAddFavourite {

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

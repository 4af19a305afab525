/*
 * Gson target for a response that carries an errorcode, a message and, under the key data, a
 * FavComparedata with the favourite and compare counts.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Favcompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavComp {

@SerializedName("errorcode")
@Expose
private Integer errorcode;
/**
 * Stays null if the response has no data key.
 */
@SerializedName("data")
@Expose
private FavComparedata data;
@SerializedName("message")
@Expose
private String message;

public Integer getErrorcode() {
return errorcode;
}

public void setErrorcode(Integer errorcode) {
this.errorcode = errorcode;
}

public FavComparedata getData() {
return data;
}

public void setData(FavComparedata data) {
this.data = data;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

}

/*
 * Gson target for the car-count response: errorcode, message and, under the key data, a
 * SmartCountData that carries the carscount value.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsedcarSmartCount {

@SerializedName("errorcode")
@Expose
private Integer errorcode;
/**
 * Null when the response has no data key, so check it before calling getCarscount.
 */
@SerializedName("data")
@Expose
private SmartCountData smartCountData;
@SerializedName("message")
@Expose
private String message;

public Integer getErrorcode() {
return errorcode;
}

public void setErrorcode(Integer errorcode) {
this.errorcode = errorcode;
}

public SmartCountData getSmartCountData() {
return smartCountData;
}

public void setSmartCountData(SmartCountData smartCountData) {
this.smartCountData = smartCountData;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

}

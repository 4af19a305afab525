/*
 * Single count read by Gson from the key carscount; it is an Integer, so a missing key leaves null
 * rather than 0.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartCountData {

@SerializedName("carscount")
@Expose
private Integer carscount;

public Integer getCarscount() {
return carscount;
}

public void setCarscount(Integer carscount) {
this.carscount = carscount;
}

}

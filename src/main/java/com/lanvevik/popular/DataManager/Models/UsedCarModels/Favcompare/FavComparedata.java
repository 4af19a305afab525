/*
 * Pair of counts parsed by Gson from the keys favourite_count and compare_count. The Java fields
 * use camel case, so the annotations carry the mapping.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Favcompare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavComparedata {

/**
 * Integer rather than int, so a missing key leaves null instead of 0.
 */
@SerializedName("favourite_count")
@Expose
private Integer favouriteCount;
@SerializedName("compare_count")
@Expose
private Integer compareCount;

public Integer getFavouriteCount() {
return favouriteCount;
}

public void setFavouriteCount(Integer favouriteCount) {
this.favouriteCount = favouriteCount;
}

public Integer getCompareCount() {
return compareCount;
}

public void setCompareCount(Integer compareCount) {
this.compareCount = compareCount;
}

}

/*
 * Gson target for the filter-details response: errorcode, message and, under the key data, a
 * FilterdetData with the available filter options.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterdetailsModel {


@SerializedName("errorcode")
@Expose
private Integer errorcode;
/**
 * Bound by the key data and null when the response omits it, so check it before reading options.
 */
@SerializedName("data")
@Expose
private FilterdetData filterdetData;
@SerializedName("message")
@Expose
private String message;

public Integer getErrorcode() {
return errorcode;
}

public void setErrorcode(Integer errorcode) {
this.errorcode = errorcode;
}

public FilterdetData getFilterdetData() {
return filterdetData;
}

public void setFilterdetData(FilterdetData filterdetData) {
this.filterdetData = filterdetData;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

}

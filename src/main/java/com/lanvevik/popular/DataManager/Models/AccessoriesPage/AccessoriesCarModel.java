/*
 * Holds a Gson-parsed response envelope: an errorcode, a message and a nested
 * AccessoriesCarModelData under the JSON key "data". Callers read the getters after parsing, and
 * the setters only overwrite fields.
 */
package com.lanvevik.popular.DataManager.Models.AccessoriesPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessoriesCarModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private AccessoriesCarModelData accessoriesCarModelData;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public AccessoriesCarModelData getAccessoriesCarModelData() {
        return accessoriesCarModelData;
    }

    public void setAccessoriesCarModelData(AccessoriesCarModelData accessoriesCarModelData) {
        this.accessoriesCarModelData = accessoriesCarModelData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

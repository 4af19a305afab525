/*
 * Gson model of the accessories list reply, with a numeric errorcode, a message, and the items
 * under "data". Each field is mapped through @SerializedName, and data stays null when the key is
 * absent.
 */
package com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessoriesGetMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private List<AccessoriesGetDataPojo> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<AccessoriesGetDataPojo> getData() {
        return data;
    }

    public void setData(List<AccessoriesGetDataPojo> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

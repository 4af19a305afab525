/*
 * Gson model for the top-level variant response: an integer errorcode, a message string and a
 * nested data object parsed into VariantDataMainPojo. Using Integer rather than int lets a missing
 * errorcode stay null.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.variant_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VariantMainPojo {

    @Expose
    @SerializedName("errorcode")
    private Integer errorcode;

    /**
     * Nested object whose three lists are parsed by VariantDataMainPojo.
     */
    @Expose
    @SerializedName("data")
    private VariantDataMainPojo data;



    @Expose
    @SerializedName("message")
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public VariantDataMainPojo getData() {
        return data;
    }

    public void setData(VariantDataMainPojo data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

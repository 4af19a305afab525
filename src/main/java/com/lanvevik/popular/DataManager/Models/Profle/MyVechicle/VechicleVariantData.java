/*
 * Decodes a response that carries VariantCarData entries under "data" with an error code and
 * message, filled by Gson and read back through plain accessors.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VechicleVariantData {
    /**
     * This is an int, so a response without "errorcode" yields 0 after decoding.
     */
    @SerializedName("errorcode")
    @Expose
    private int errorCode;
    /**
     * Left null when the key is missing, so guard it before reading size or items.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<VariantCarData> variantCarData = null;

    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }


    public ArrayList<VariantCarData> getVariantCarData() {
        return variantCarData;
    }

    public void setVariantCarData(ArrayList<VariantCarData> variantCarData) {
        this.variantCarData = variantCarData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

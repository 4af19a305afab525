package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the service cost estimate; data holds the price entries, the first of which is
 * shown.
 */
public class PriceMain {

    @SerializedName("errorcode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PriceData> data = null;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Null when the answer has no data; check before taking the first entry.
     */
    public List<PriceData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

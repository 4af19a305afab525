package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the exact-price enquiry. errorcode is read as text, so the caller compares it
 * with "0".
 */
public class Exact_cost_main {

    @SerializedName("errorcode")
    @Expose
    private String errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the answer lacks errorcode, so call "0".equals(...) rather than the reverse.
     */
    public String getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

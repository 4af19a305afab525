package com.lanvevik.popular.ui.uimodules.contactdatetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a contact request; the error code comes as text ("0" on success).
 */
public class ContactUsModel {
    @SerializedName("errorcode")
    @Expose
    private String errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Text, not a number. It is null when absent, so compare with "0".equals(...).
     */
    public String getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

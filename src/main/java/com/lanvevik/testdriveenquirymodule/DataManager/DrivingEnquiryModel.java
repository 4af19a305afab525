package com.lanvevik.testdriveenquirymodule.DataManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a driving-school enquiry: errorcode 0 when it was stored, else the reason in message.
 */
public class DrivingEnquiryModel {

    /**
     * Boxed, so errorcode is null when the answer lacks it, and unboxing it to compare with 0
     * would then throw.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

package com.lanvevik.testdriveenquirymodule.DataManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a posted enquiry or referral: errorcode "0" (read as a string) when it was stored,
 * else the reason in message.
 */
public class UsedCarTestDriveModel {

    /**
     * Read as a string: Gson turns a numeric 0 into "0" as well, so compare with "0".equals(...).
     */
    @SerializedName("errorcode")
    @Expose
    private String errorcode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}

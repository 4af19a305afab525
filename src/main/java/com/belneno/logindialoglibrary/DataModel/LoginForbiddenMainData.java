package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the shop's refused login (HTTP 403): success 0 when no customer matches.
 */
public class LoginForbiddenMainData {
    /**
     * An int, so a reply without "success" also reads as 0, the same as an explicit refusal.
     */
    @SerializedName("success")
    @Expose
    private int success;

    public int getSuccess() {
        return success;
    }
}

package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type of a push message (its second data value, a JSON object), e.g. "Referral".
 */
public class NotificationTypeData {

    /**
     * Null when the push data has no "type"; compare null-safely, e.g. "Referral".equals(type).
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }
}

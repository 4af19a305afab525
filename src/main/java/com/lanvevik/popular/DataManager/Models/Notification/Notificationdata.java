package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The content of a push message (its first data value, a JSON object): title, body and, for
 * referral messages, the details shown in place of the body.
 */
public class Notificationdata {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * Null when the message has no "details" key, so a reader showing it in place of the body
     * needs a null check.
     */
    @SerializedName("details")
    @Expose
    private String details;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDetails() {
        return details;
    }
}

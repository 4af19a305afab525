package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification of the "all" list, of any type.
 */
public class AllNotificationModel {

    /**
     * Every String field stays null when its key is absent from the reply.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Path of the notification's picture under the image server; null when it has none.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * When it was sent, as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /**
     * The notification's type, e.g. "newcarnotification" or "insuranceoffer"; a tap routes by it.
     */
    public String getType() {
        return type;
    }

    /**
     * May be null, so guard it before building the image URL.
     */
    public String getImage() {
        return image;
    }

    /**
     * Returns the raw text; parse it with the pattern "yyyy-MM-dd HH:mm:ss" to sort, and expect
     * null if the key was absent.
     */
    public String getCreatedAt() {
        return createdAt;
    }
}

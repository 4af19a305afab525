/*
 * Gson maps a response's "errorcode", "data" and "message" keys onto these fields, and parses
 * "data" into a NotificationModelData that holds the per-category lists.
 */
package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    /**
     * Boxed Integer, so it is null when the key is absent rather than defaulting to 0.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private NotificationModelData notificationModelData;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public NotificationModelData getNotificationModelData() {
        return notificationModelData;
    }

    public void setNotificationModelData(NotificationModelData notificationModelData) {
        this.notificationModelData = notificationModelData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

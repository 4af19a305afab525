/*
 * Response wrapper of the same "errorcode"/"data"/"message" form as NotificationModel, but "data"
 * is parsed into NotificationModelDataNotLogged, so only three category lists survive parsing.
 */
package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModelNotLogged {

    /**
     * Integer rather than int: a missing "errorcode" leaves it null, and comparing it with ==
     * against an int literal then throws NullPointerException on unboxing.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private NotificationModelDataNotLogged notificationModelDataNotLogged;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public NotificationModelDataNotLogged getNotificationModelDataNotLogged() {
        return notificationModelDataNotLogged;
    }

    public void setNotificationModelDataNotLogged(NotificationModelDataNotLogged notificationModelDataNotLogged) {
        this.notificationModelDataNotLogged = notificationModelDataNotLogged;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

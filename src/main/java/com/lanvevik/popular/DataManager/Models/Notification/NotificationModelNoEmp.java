/*
 * Response wrapper identical to NotificationModel except that "data" is parsed into
 * NotificationModelDataNoEmp. The wrapper class chosen at the Gson call therefore decides which
 * category lists are kept.
 */
package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModelNoEmp {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Null when the response has no "data" key or sets it to JSON null, so check it before reading
     * any list from it.
     */
    @SerializedName("data")
    @Expose
    private NotificationModelDataNoEmp notificationModelDataNoEmp;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public NotificationModelDataNoEmp getNotificationModelDataNoEmp() {
        return notificationModelDataNoEmp;
    }

    public void setNotificationModelDataNoEmp(NotificationModelDataNoEmp notificationModelDataNoEmp) {
        this.notificationModelDataNoEmp = notificationModelDataNoEmp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

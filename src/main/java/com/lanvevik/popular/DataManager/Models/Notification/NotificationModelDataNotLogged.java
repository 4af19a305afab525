/*
 * Narrowest "data" shape among the notification types: only the "all", "newcar" and "usedcar"
 * arrays are read. Gson drops any "employee" or "service" arrays in the JSON without error.
 * NotificationModelNotLogged carries this object.
 */
package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationModelDataNotLogged {

    /**
     * Like the other list fields here, null whenever the key is absent from the response, so test
     * for null before reading size or elements.
     */
    @SerializedName("all")
    @Expose
    private ArrayList<AllNotificationModel> allNotificationModel_arr = null;
    @SerializedName("newcar")
    @Expose
    private ArrayList<NewcarNotificationModel> newcarNotificationModel_arr = null;
    @SerializedName("usedcar")
    @Expose
    private ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr = null;

    public ArrayList<AllNotificationModel> getAllNotificationModel_arr() {
        return allNotificationModel_arr;
    }

    public void setAllNotificationModel_arr(ArrayList<AllNotificationModel> allNotificationModel_arr) {
        this.allNotificationModel_arr = allNotificationModel_arr;
    }

    public ArrayList<NewcarNotificationModel> getNewcarNotificationModel_arr() {
        return newcarNotificationModel_arr;
    }

    public void setNewcarNotificationModel_arr(ArrayList<NewcarNotificationModel> newcarNotificationModel_arr) {
        this.newcarNotificationModel_arr = newcarNotificationModel_arr;
    }

    /**
     * Returns the stored reference itself, so edits by the caller change this object.
     */
    public ArrayList<UsedcarNotificationModel> getUsedcarNotificationModel_arr() {
        return usedcarNotificationModel_arr;
    }

    public void setUsedcarNotificationModel_arr(ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr) {
        this.usedcarNotificationModel_arr = usedcarNotificationModel_arr;
    }

}

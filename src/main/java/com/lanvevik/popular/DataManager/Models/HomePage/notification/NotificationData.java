/*
 * Groups three notification lists from one JSON object, each under its own key
 * (usedcarNotification, newcarNotification, HrNotification) and each with a different element
 * type. Gson fills the lists independently, so one can be present while another is null.
 */
package com.lanvevik.popular.DataManager.Models.HomePage.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationData {

    /**
     * Any of the three lists stays null when its key is missing, so each getter can return null
     * rather than an empty list.
     */
    @SerializedName("usedcarNotification")
    @Expose
    private ArrayList<UsedcarNotificationData> usedcarNotification_arr = null;

    @SerializedName("newcarNotification")
    @Expose
    private ArrayList<NewcarNotificationData> newcarNotification_arr = null;

    @SerializedName("HrNotification")
    @Expose
    private ArrayList<HrNotificationData> hrNotification_arr = null;

    public ArrayList<UsedcarNotificationData> getUsedcarNotification_arr() {
        return usedcarNotification_arr;
    }

    public void setUsedcarNotification_arr(ArrayList<UsedcarNotificationData> usedcarNotification_arr) {
        this.usedcarNotification_arr = usedcarNotification_arr;
    }

    public ArrayList<NewcarNotificationData> getNewcarNotification_arr() {
        return newcarNotification_arr;
    }

    public void setNewcarNotification_arr(ArrayList<NewcarNotificationData> newcarNotification_arr) {
        this.newcarNotification_arr = newcarNotification_arr;
    }

    public ArrayList<HrNotificationData> getHrNotification_arr() {
        return hrNotification_arr;
    }

    public void setHrNotification_arr(ArrayList<HrNotificationData> hrNotification_arr) {
        this.hrNotification_arr = hrNotification_arr;
    }
}

/*
 * Same "data" shape as NotificationModelData but without the "employee" key, so only the "all",
 * "newcar", "usedcar" and "service" arrays are mapped; NotificationModelNoEmp carries it. If a
 * response does include "employee", Gson skips that array silently rather than failing.
 */
package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationModelDataNoEmp {

    /**
     * Null until Gson finds the key. A missing key leaves it null while [] yields an empty list,
     * so a null check and an isEmpty check catch different cases.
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
    @SerializedName("service")
    @Expose
    private ArrayList<ServiceNotificationModel> serviceNotificationModel_arr = null;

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

    public ArrayList<UsedcarNotificationModel> getUsedcarNotificationModel_arr() {
        return usedcarNotificationModel_arr;
    }

    public void setUsedcarNotificationModel_arr(ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr) {
        this.usedcarNotificationModel_arr = usedcarNotificationModel_arr;
    }

    /**
     * Returns the live list reference; the setter below likewise keeps whatever list it is given
     * without copying.
     */
    public ArrayList<ServiceNotificationModel> getServiceNotificationModel_arr() {
        return serviceNotificationModel_arr;
    }

    public void setServiceNotificationModel_arr(ArrayList<ServiceNotificationModel> serviceNotificationModel_arr) {
        this.serviceNotificationModel_arr = serviceNotificationModel_arr;
    }
}

/*
 * Holds the five lists found under a response's "data" object, keyed "all", "newcar", "usedcar",
 * "employee" and "service". Gson fills each list by reading the array under its key and building
 * one element per entry. NotificationModel carries this object, and callers read a category
 * through its getter. Gson ignores any keys not listed here.
 */
package com.lanvevik.popular.DataManager.Models.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationModelData {

    /**
     * Each list starts as null and stays null if its key is missing from the JSON, so callers must
     * check for null before iterating. An empty JSON array gives an empty list instead.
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
    @SerializedName("employee")
    @Expose
    private ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr = null;
    @SerializedName("service")
    @Expose
    private ArrayList<ServiceNotificationModel> serviceNotificationModel_arr = null;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<AllNotificationModel> getAllNotificationModel_arr() {
        return allNotificationModel_arr;
    }

    /**
     * Stores the given reference as is; passing null clears the category.
     */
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

    public ArrayList<EmployeeNotificationModel> getEmployeeNotificationModel_arr() {
        return employeeNotificationModel_arr;
    }

    public void setEmployeeNotificationModel_arr(ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr) {
        this.employeeNotificationModel_arr = employeeNotificationModel_arr;
    }

    public ArrayList<ServiceNotificationModel> getServiceNotificationModel_arr() {
        return serviceNotificationModel_arr;
    }

    public void setServiceNotificationModel_arr(ArrayList<ServiceNotificationModel> serviceNotificationModel_arr) {
        this.serviceNotificationModel_arr = serviceNotificationModel_arr;
    }

}

package com.lanvevik.popular.DataManager.Models.Notification;

/**
 * One notification of the "service" list; the app keeps the list but shows it in no tab.
 */
public class ServiceNotificationModel {
}

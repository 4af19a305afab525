package com.lanvevik.popular.DataManager.Models.HomePage.notification;

/**
 * A used-car notification of the older notification reply (NotificationData), which nothing reads.
 */
public class UsedcarNotificationData {
}

package com.lanvevik.popular.DataManager.Models.HomePage.notification;

/**
 * An HR notification of the older notification reply (NotificationData), which nothing reads.
 */
public class HrNotificationData {
}

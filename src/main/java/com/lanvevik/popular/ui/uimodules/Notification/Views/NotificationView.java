/*
 * Callbacks a notification screen implements: three load methods, each taking a message and one of
 * three payload types, plus loadTabsAndviews and onFailiture, which receives an error message.
 */
package com.lanvevik.popular.ui.uimodules.Notification.Views;

import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelData;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNoEmp;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNotLogged;

public interface NotificationView {
    void loadNotificationLists(String message, NotificationModelData notificationModelDataArr);
    void loadNotificationListsNotLogged(String message, NotificationModelDataNotLogged notificationModelDataArr);
    void loadNotificationListsNoEmp(String message, NotificationModelDataNoEmp notificationModelDataArr);

    void loadTabsAndviews();

    void onFailiture(String message);
}

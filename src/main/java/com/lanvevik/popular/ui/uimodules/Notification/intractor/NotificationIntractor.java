/*
 * Contract for starting a notification load whose results are reported back to the given
 * presenter, using the given Context.
 */
package com.lanvevik.popular.ui.uimodules.Notification.intractor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.Notification.presenter.NotificationPresenter;

public interface NotificationIntractor{
    void RequestLoadNotificationData(NotificationPresenter notificationPresenter, Context context);
}

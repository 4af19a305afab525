package com.lanvevik.popular.ui.uimodules.Notification.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelData;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNoEmp;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNotLogged;

/**
 * Sits between the notification screen and its interactor: the screen asks for the lists, the
 * interactor hands back one of the three reply shapes (employee, signed-in user, guest) or an
 * error message.
 */
public interface NotificationPresenter {
    void RquestNotificationApi(Context context);

    /**
     * One of these three is called per reply, matching the user: this one for an employee, NoEmp
     * for a signed-in user, NotLogged for a guest.
     */
    void initiatetadsAndView(String message, NotificationModelData notificationModelData);

    void initiatetadsAndViewNoEmp(String message, NotificationModelDataNoEmp notificationModelDataNoEmp);

    void initiatetadsAndViewNotLogged(String message, NotificationModelDataNotLogged notificationModelDataNotLogged);

    void onFailiture(String message);
}

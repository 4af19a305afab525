/*
 * Relays the notification request to the interactor and routes its answer back to the view. The
 * interactor calls back one of three methods, chosen by the reply shape: employee, signed-in user
 * or guest. Each of them hands its data to the matching view loader and then asks the view to
 * build its tabs. A failure skips the lists and passes the message straight to the view.
 */
package com.lanvevik.popular.ui.uimodules.Notification.presenterimple;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelData;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNoEmp;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNotLogged;
import com.lanvevik.popular.ui.uimodules.Notification.Views.NotificationView;
import com.lanvevik.popular.ui.uimodules.Notification.intractor.NotificationIntractor;
import com.lanvevik.popular.ui.uimodules.Notification.intractorimple.NotificationIntractorImple;
import com.lanvevik.popular.ui.uimodules.Notification.presenter.NotificationPresenter;

/**
 * Asks a fresh NotificationIntractorImple for the lists; each reply fills the view's lists, then
 * has the view build its tabs.
 */
public class NotificationPresenterImple implements NotificationPresenter {
    NotificationView notificationView;
    NotificationIntractor notificationIntractor;

    public NotificationPresenterImple(NotificationView notificationView) {
        this.notificationView = notificationView;
        // Each presenter creates and owns its interactor, so the view only has to pass itself in.
        notificationIntractor = new NotificationIntractorImple();
    }

    @Override
    public void RquestNotificationApi(Context context) {
        // Passes this presenter as the callback target; results come back later through one of the
        // initiatetadsAndView methods or onFailiture.
        notificationIntractor.RequestLoadNotificationData(this, context);
    }

    @Override
    public void initiatetadsAndView(String message, NotificationModelData notificationModelData) {
        // The lists are loaded before loadTabsAndviews is called; the other two reply methods keep
        // the same order.
        notificationView.loadNotificationLists(message, notificationModelData);
        notificationView.loadTabsAndviews();
    }

    @Override
    public void initiatetadsAndViewNoEmp(String message, NotificationModelDataNoEmp notificationModelDataNoEmp) {
        notificationView.loadNotificationListsNoEmp(message, notificationModelDataNoEmp);
        notificationView.loadTabsAndviews();
    }

    @Override
    public void initiatetadsAndViewNotLogged(String message, NotificationModelDataNotLogged notificationModelDataNotLogged) {
        notificationView.loadNotificationListsNotLogged(message, notificationModelDataNotLogged);
        notificationView.loadTabsAndviews();
    }

    @Override
    public void onFailiture(String message) {
        notificationView.onFailiture(message);
    }
}

/*
 * Callback taking the notification type string of a tapped item.
 */
package com.lanvevik.popular.ui.uimodules.Notification;

public interface OnitemClick {
    void itemclicklistener(String notifiedtype);
}

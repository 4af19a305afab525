/*
 * Binds the activity's five annotated view fields by looking each id up under a root view, failing
 * if a view is missing or of the wrong type. unbind sets those fields back to null and throws if
 * the bindings were already cleared.
 */
package com.lanvevik.popular.ui.uimodules.Notification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.toolbar_notifications = Utils.findRequiredViewAsType(source, R.id.toolbar_notifications, "field 'toolbar_notifications'", Toolbar.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    target.tabLayout_notification = Utils.findRequiredViewAsType(source, R.id.tabLayout_notification, "field 'tabLayout_notification'", TabLayout.class);
    target.rv_allNotification = Utils.findRequiredViewAsType(source, R.id.rv_allNotification, "field 'rv_allNotification'", RecyclerView.class);
    target.viewPager_notification = Utils.findRequiredViewAsType(source, R.id.viewPager_notification, "field 'viewPager_notification'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind call fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_notifications = null;
    target.txt_heading = null;
    target.tabLayout_notification = null;
    target.rv_allNotification = null;
    target.viewPager_notification = null;
  }
}

/*
 * Wires an HrNotificationAdapter.HrNotiVewHolder to its row view. The constructor looks up the
 * title, message, time and img_car views by id in the source view and stores them in the holder's
 * fields, failing if any is absent or has another type. unbind drops its own reference before
 * nulling each field, so calling it twice throws IllegalStateException.
 */
package com.lanvevik.popular.ui.uimodules.Notification.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

public class HrNotificationAdapter$HrNotiVewHolder_ViewBinding implements Unbinder {
  private HrNotificationAdapter.HrNotiVewHolder target;

  @UiThread
  public HrNotificationAdapter$HrNotiVewHolder_ViewBinding(HrNotificationAdapter.HrNotiVewHolder target,
      View source) {
    this.target = target;

    target.txt_msg_title = Utils.findRequiredViewAsType(source, R.id.txt_msg_title, "field 'txt_msg_title'", Boldtextview.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.img_car = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'img_car'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrNotificationAdapter.HrNotiVewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msg_title = null;
    target.txt_msg = null;
    target.txt_time = null;
    target.img_car = null;
  }
}

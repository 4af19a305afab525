/*
 * Wires an AllNotificationAdapter.MyViewHolder to its row view. The constructor looks up the
 * title, message, time and image views by id in the given source view and stores them in the
 * holder's fields, failing if any view is absent or has another type. unbind clears its own
 * reference first and then nulls each holder field, so a second unbind finds no target and throws
 * IllegalStateException.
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

public class AllNotificationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllNotificationAdapter.MyViewHolder target;

  @UiThread
  public AllNotificationAdapter$MyViewHolder_ViewBinding(AllNotificationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txt_msg_title = Utils.findRequiredViewAsType(source, R.id.txt_msg_title, "field 'txt_msg_title'", Boldtextview.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.img_car_noti = Utils.findRequiredViewAsType(source, R.id.img_car_noti, "field 'img_car_noti'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNotificationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msg_title = null;
    target.txt_msg = null;
    target.txt_time = null;
    target.img_car_noti = null;
  }
}

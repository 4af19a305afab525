/*
 * Ties a NewnotViewHolder to the four views of its row. The constructor finds each view by id
 * under source, casts it to the field's type and stores it in the holder. unbind() later sets
 * those fields and the kept target back to null. Binding happens first, and unbind works only once
 * per instance.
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

public class NewCarNotificationAdapter$NewnotViewHolder_ViewBinding implements Unbinder {
  private NewCarNotificationAdapter.NewnotViewHolder target;

  @UiThread
  public NewCarNotificationAdapter$NewnotViewHolder_ViewBinding(NewCarNotificationAdapter.NewnotViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception ButterKnife throws when the id is missing or
    // the view has another type.
    target.txt_msg_title = Utils.findRequiredViewAsType(source, R.id.txt_msg_title, "field 'txt_msg_title'", Boldtextview.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.img_car = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'img_car'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarNotificationAdapter.NewnotViewHolder target = this.target;
    // target is cleared just below, so a second unbind on the same instance fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msg_title = null;
    target.txt_msg = null;
    target.txt_time = null;
    target.img_car = null;
  }
}

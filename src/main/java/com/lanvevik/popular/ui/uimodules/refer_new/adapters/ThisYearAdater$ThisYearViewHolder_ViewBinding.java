/*
 * Binds the four views of one leaderboard row holder by finding them by id in the row view and
 * storing them in the holder's fields, then clears them again on unbind. The constructor must run
 * before unbind, and unbind may be called only once, because it nulls the stored target.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ThisYearAdater$ThisYearViewHolder_ViewBinding implements Unbinder {
  private ThisYearAdater.ThisYearViewHolder target;

  @UiThread
  public ThisYearAdater$ThisYearViewHolder_ViewBinding(ThisYearAdater.ThisYearViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, when the id is missing from
    // the layout or the view has a different type.
    target.img_cup = Utils.findRequiredViewAsType(source, R.id.img_cup, "field 'img_cup'", ImageView.class);
    target.txt_place = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txt_place'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisYearAdater.ThisYearViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cup = null;
    target.txt_place = null;
    target.txt_name = null;
    target.txt_amt = null;
  }
}

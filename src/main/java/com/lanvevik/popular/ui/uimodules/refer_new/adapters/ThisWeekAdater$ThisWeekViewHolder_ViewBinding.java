/*
 * Binds the cup image, place, name and amount views of a ThisWeekViewHolder when constructed, and
 * clears all four references in unbind. A repeated unbind throws IllegalStateException instead of
 * running again.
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

public class ThisWeekAdater$ThisWeekViewHolder_ViewBinding implements Unbinder {
  private ThisWeekAdater.ThisWeekViewHolder target;

  @UiThread
  public ThisWeekAdater$ThisWeekViewHolder_ViewBinding(ThisWeekAdater.ThisWeekViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong widget class in this_week_item fails when
    // the holder is built, not later when the view is used.
    target.img_cup = Utils.findRequiredViewAsType(source, R.id.img_cup, "field 'img_cup'", ImageView.class);
    target.txt_place = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txt_place'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisWeekAdater.ThisWeekViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cup = null;
    target.txt_place = null;
    target.txt_name = null;
    target.txt_amt = null;
  }
}

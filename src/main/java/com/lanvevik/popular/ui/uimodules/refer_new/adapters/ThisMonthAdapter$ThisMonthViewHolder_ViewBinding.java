/*
 * Connects the four row views of a ThisMonthViewHolder (cup image, place, name and amount) to the
 * inflated item view and releases them in unbind. The constructor must run first. Unbind works
 * once, after which target is null.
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

public class ThisMonthAdapter$ThisMonthViewHolder_ViewBinding implements Unbinder {
  private ThisMonthAdapter.ThisMonthViewHolder target;

  @UiThread
  public ThisMonthAdapter$ThisMonthViewHolder_ViewBinding(ThisMonthAdapter.ThisMonthViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from this_month_item or its view is not
    // of the requested class, so a layout change breaks binding at holder creation.
    target.img_cup = Utils.findRequiredViewAsType(source, R.id.img_cup, "field 'img_cup'", ImageView.class);
    target.txt_place = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txt_place'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisMonthAdapter.ThisMonthViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cup = null;
    target.txt_place = null;
    target.txt_name = null;
    target.txt_amt = null;
  }
}

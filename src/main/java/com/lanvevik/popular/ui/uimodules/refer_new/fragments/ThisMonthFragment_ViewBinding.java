/*
 * Finds the RecyclerView with id recy_thisMonth in the inflated layout, assigns it to
 * ThisMonthFragment, and clears it again on unbind.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ThisMonthFragment_ViewBinding implements Unbinder {
  private ThisMonthFragment target;

  @UiThread
  public ThisMonthFragment_ViewBinding(ThisMonthFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with that id or it is not
    // a RecyclerView.
    target.recy_thisMonth = Utils.findRequiredViewAsType(source, R.id.recy_thisMonth, "field 'recy_thisMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisMonthFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_thisMonth = null;
  }
}

/*
 * Assigns ThisYearFragment's recy_thisYear from the view with that id inside source, using
 * ButterKnife's required-view lookup, which fails if the view is absent or of another type. unbind
 * nulls that field and drops the fragment reference, so a second unbind throws
 * IllegalStateException.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ThisYearFragment_ViewBinding implements Unbinder {
  private ThisYearFragment target;

  @UiThread
  public ThisYearFragment_ViewBinding(ThisYearFragment target, View source) {
    this.target = target;

    target.recy_thisYear = Utils.findRequiredViewAsType(source, R.id.recy_thisYear, "field 'recy_thisYear'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_thisYear = null;
  }
}

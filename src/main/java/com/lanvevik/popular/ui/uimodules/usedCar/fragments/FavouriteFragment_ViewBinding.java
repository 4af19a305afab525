/*
 * Binds FavouriteFragment's rec_favourite RecyclerView, throwing if the layout lacks that view or
 * it has another type. unbind clears the field and may run only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
  private FavouriteFragment target;

  @UiThread
  public FavouriteFragment_ViewBinding(FavouriteFragment target, View source) {
    this.target = target;

    target.rec_favourite = Utils.findRequiredViewAsType(source, R.id.rec_favourite, "field 'rec_favourite'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the field is cleared, so a repeated unbind throws.
    FavouriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_favourite = null;
  }
}

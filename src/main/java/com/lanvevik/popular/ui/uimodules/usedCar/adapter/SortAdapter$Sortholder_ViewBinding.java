/*
 * Wires a Sortholder to its inflated row. The constructor finds the txt_sort view, stores it in
 * the holder and attaches a debounced click listener that calls selectsort. unbind undoes both
 * steps and may run only once after construction.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SortAdapter$Sortholder_ViewBinding implements Unbinder {
  private SortAdapter.Sortholder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View view7f0a0677;

  @UiThread
  public SortAdapter$Sortholder_ViewBinding(final SortAdapter.Sortholder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_sort, "field 'txt_sort' and method 'selectsort'");
    target.txt_sort = Utils.castView(view, R.id.txt_sort, "field 'txt_sort'", TextView.class);
    view7f0a0677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectsort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.Sortholder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_sort = null;

    view7f0a0677.setOnClickListener(null);
    view7f0a0677 = null;
  }
}

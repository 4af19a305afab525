/*
 * Binds UsedCardetailsimageFragment's img field to the R.id.img view and routes clicks on it to
 * imagclick. unbind releases the fragment, the field and the click listener, and can run only
 * once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class UsedCardetailsimageFragment_ViewBinding implements Unbinder {
  private UsedCardetailsimageFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131362422;

  @UiThread
  public UsedCardetailsimageFragment_ViewBinding(final UsedCardetailsimageFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no R.id.img view.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'imagclick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131362422 = view;
    // DebouncingOnClickListener ignores further clicks until the first one is handled, so one tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCardetailsimageFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    view2131362422.setOnClickListener(null);
    view2131362422 = null;
  }
}

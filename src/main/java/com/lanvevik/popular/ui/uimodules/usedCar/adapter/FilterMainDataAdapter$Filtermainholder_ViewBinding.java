/*
 * Wires one filter row's views into its holder. The constructor looks up the label and the
 * indicator in the row, assigns them to the holder's fields and sends label clicks to
 * getFiltermain. unbind undoes all of this. The binding is built on the UI thread before the
 * holder reads its fields, and unbind may run only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class FilterMainDataAdapter$Filtermainholder_ViewBinding implements Unbinder {
  private FilterMainDataAdapter.Filtermainholder target;

  private View txtFiltermainView;

  @UiThread
  public FilterMainDataAdapter$Filtermainholder_ViewBinding(FilterMainDataAdapter.Filtermainholder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout has no view with this id, so a missing label fails
    // when the row is bound, not on first use.
    view = Utils.findRequiredView(source, R.id.txt_filtermain, "field 'txt_filtermain' and method 'getFiltermain'");
    target.txt_filtermain = Utils.castView(view, R.id.txt_filtermain, "field 'txt_filtermain'", TextView.class);
    // The view is kept so that unbind can detach the click listener from it later.
    txtFiltermainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFiltermain();
      }
    });
    target.img_indicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'img_indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMainDataAdapter.Filtermainholder target = this.target;
    // The first unbind clears target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_filtermain = null;
    target.img_indicator = null;

    txtFiltermainView.setOnClickListener(null);
    txtFiltermainView = null;
  }
}

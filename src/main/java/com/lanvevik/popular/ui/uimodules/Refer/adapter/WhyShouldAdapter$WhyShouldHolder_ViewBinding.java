/*
 * Binds WhyShouldHolder's only text field to the txt_refer_what view in a row and clears it on
 * unbind. The lookup throws if the id is missing or is not a TextView, and a second unbind throws
 * because the target is already null.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class WhyShouldAdapter$WhyShouldHolder_ViewBinding implements Unbinder {
  private WhyShouldAdapter.WhyShouldHolder target;

  @UiThread
  public WhyShouldAdapter$WhyShouldHolder_ViewBinding(WhyShouldAdapter.WhyShouldHolder target,
      View source) {
    this.target = target;

    target.txt_refer_what = Utils.findRequiredViewAsType(source, R.id.txt_refer_what, "field 'txt_refer_what'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyShouldAdapter.WhyShouldHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.txt_refer_what = null;
  }
}

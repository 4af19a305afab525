/*
 * Links a QuantityViewHolder to its row view: the constructor finds txt_qunty in the source view
 * and stores it in the holder, and unbind clears it. A second unbind throws, because the first one
 * nulls the target.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SelectQuantityAdapter$QuantityViewHolder_ViewBinding implements Unbinder {
  private SelectQuantityAdapter.QuantityViewHolder target;

  @UiThread
  public SelectQuantityAdapter$QuantityViewHolder_ViewBinding(
      SelectQuantityAdapter.QuantityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no txt_qunty view or if that view is not a
    // TextView, so a layout mismatch fails when the row is bound.
    target.txt_qunty = Utils.findRequiredViewAsType(source, R.id.txt_qunty, "field 'txt_qunty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQuantityAdapter.QuantityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_qunty = null;
  }
}

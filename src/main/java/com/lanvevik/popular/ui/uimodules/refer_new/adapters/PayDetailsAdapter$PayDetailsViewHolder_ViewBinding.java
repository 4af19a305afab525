/*
 * Looks up the rb_select radio button of a PayDetailsViewHolder when it is created and clears it
 * again in unbind. Unbind may run only once per binding.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class PayDetailsAdapter$PayDetailsViewHolder_ViewBinding implements Unbinder {
  private PayDetailsAdapter.PayDetailsViewHolder target;

  @UiThread
  public PayDetailsAdapter$PayDetailsViewHolder_ViewBinding(PayDetailsAdapter.PayDetailsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks rb_select or holds a different view
    // type there.
    target.rb_select = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rb_select'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailsAdapter.PayDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_select = null;
  }
}

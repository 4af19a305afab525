/*
 * Connects the earn button of a LetMeEarnViewHolder to its inflated row view and later releases
 * it. The constructor looks the button up once; unbind drops it.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class LetMeEarnAdapterNew$LetMeEarnViewHolder_ViewBinding implements Unbinder {
  private LetMeEarnAdapterNew.LetMeEarnViewHolder target;

  @UiThread
  public LetMeEarnAdapterNew$LetMeEarnViewHolder_ViewBinding(LetMeEarnAdapterNew.LetMeEarnViewHolder target,
      View source) {
    this.target = target;

    target.btn_earn = Utils.findRequiredViewAsType(source, R.id.btn_earn, "field 'btn_earn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetMeEarnAdapterNew.LetMeEarnViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_earn = null;
  }
}

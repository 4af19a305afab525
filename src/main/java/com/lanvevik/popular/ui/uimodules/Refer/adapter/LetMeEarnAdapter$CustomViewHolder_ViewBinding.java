/*
 * Binds the single earn button of a LetMeEarnAdapter row to the holder's btn_earn field, and
 * clears it on unbind. Unbind drops its reference to the holder before nulling the field, so a
 * repeated call throws rather than clearing twice.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class LetMeEarnAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private LetMeEarnAdapter.CustomViewHolder target;

  @UiThread
  public LetMeEarnAdapter$CustomViewHolder_ViewBinding(LetMeEarnAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.btn_earn = Utils.findRequiredViewAsType(source, R.id.btn_earn, "field 'btn_earn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetMeEarnAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_earn = null;
  }
}

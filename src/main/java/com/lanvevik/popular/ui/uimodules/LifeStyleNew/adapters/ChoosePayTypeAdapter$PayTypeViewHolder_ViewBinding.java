/*
 * Looks up the radio button and the two text views of a ChoosePayTypeAdapter row and stores them
 * in its holder, and unbind sets them back to null. The holder constructor starts this lookup
 * through ButterKnife.bind.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ChoosePayTypeAdapter$PayTypeViewHolder_ViewBinding implements Unbinder {
  private ChoosePayTypeAdapter.PayTypeViewHolder target;

  @UiThread
  public ChoosePayTypeAdapter$PayTypeViewHolder_ViewBinding(
      ChoosePayTypeAdapter.PayTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type.
    target.rb_payType = Utils.findRequiredViewAsType(source, R.id.rb_payType, "field 'rb_payType'", RadioButton.class);
    target.txt_collectFrm = Utils.findRequiredViewAsType(source, R.id.txt_collectFrm, "field 'txt_collectFrm'", TextView.class);
    target.txt_showRoom = Utils.findRequiredViewAsType(source, R.id.txt_showRoom, "field 'txt_showRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayTypeAdapter.PayTypeViewHolder target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_payType = null;
    target.txt_collectFrm = null;
    target.txt_showRoom = null;
  }
}

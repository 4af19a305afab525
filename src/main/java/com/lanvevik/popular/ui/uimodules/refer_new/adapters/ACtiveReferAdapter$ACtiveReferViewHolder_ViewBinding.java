/*
 * Fills the eight view fields of an ACtiveReferAdapter row holder from its item view, and sets
 * them back to null in unbind(). The holder's constructor runs this through ButterKnife.bind. Each
 * lookup throws if the layout lacks the id or the view has another type.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ACtiveReferAdapter$ACtiveReferViewHolder_ViewBinding implements Unbinder {
  private ACtiveReferAdapter.ACtiveReferViewHolder target;

  /**
   * source is the holder's item view, and every id is searched only inside it.
   */
  @UiThread
  public ACtiveReferAdapter$ACtiveReferViewHolder_ViewBinding(
      ACtiveReferAdapter.ACtiveReferViewHolder target, View source) {
    this.target = target;

    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_discrip = Utils.findRequiredViewAsType(source, R.id.txt_discrip, "field 'txt_discrip'", TextView.class);
    target.followDate = Utils.findRequiredViewAsType(source, R.id.followDate, "field 'followDate'", TextView.class);
    // reqBtn is the only Button here; the adapter sets its click listener on each bind.
    target.reqBtn = Utils.findRequiredViewAsType(source, R.id.reqBtn, "field 'reqBtn'", Button.class);
    target.referDate = Utils.findRequiredViewAsType(source, R.id.referDate, "field 'referDate'", TextView.class);
    target.incentiveDate = Utils.findRequiredViewAsType(source, R.id.incentiveDate, "field 'incentiveDate'", TextView.class);
    // The quoted string is used only in the exception message when the view is absent.
    target.soruce = Utils.findRequiredViewAsType(source, R.id.soruce, "field 'soruce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACtiveReferAdapter.ACtiveReferViewHolder target = this.target;
    // unbind() sets target to null before it clears the fields, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_status = null;
    target.txt_name = null;
    target.txt_discrip = null;
    target.followDate = null;
    target.reqBtn = null;
    target.referDate = null;
    target.incentiveDate = null;
    target.soruce = null;
  }
}

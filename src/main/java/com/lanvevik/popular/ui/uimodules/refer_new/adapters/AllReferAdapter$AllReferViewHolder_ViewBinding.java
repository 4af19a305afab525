/*
 * Looks up the six TextViews of an AllReferAdapter row holder inside its item view and assigns
 * them to the holder's fields; unbind() sets them back to null. A lookup throws when an id is
 * absent or its view is not a TextView.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class AllReferAdapter$AllReferViewHolder_ViewBinding implements Unbinder {
  private AllReferAdapter.AllReferViewHolder target;

  /**
   * Called from the holder's constructor through ButterKnife.bind, with the inflated row view as
   * source.
   */
  @UiThread
  public AllReferAdapter$AllReferViewHolder_ViewBinding(AllReferAdapter.AllReferViewHolder target,
      View source) {
    this.target = target;

    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_discrip = Utils.findRequiredViewAsType(source, R.id.txt_discrip, "field 'txt_discrip'", TextView.class);
    target.followDate = Utils.findRequiredViewAsType(source, R.id.followDate, "field 'followDate'", TextView.class);
    // referDate and incentiveDate are looked up every time, even though the adapter may hide them.
    target.referDate = Utils.findRequiredViewAsType(source, R.id.referDate, "field 'referDate'", TextView.class);
    target.incentiveDate = Utils.findRequiredViewAsType(source, R.id.incentiveDate, "field 'incentiveDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllReferAdapter.AllReferViewHolder target = this.target;
    // Because target is cleared right after this check, calling unbind() twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_status = null;
    target.txt_name = null;
    target.txt_discrip = null;
    target.followDate = null;
    target.referDate = null;
    target.incentiveDate = null;
  }
}

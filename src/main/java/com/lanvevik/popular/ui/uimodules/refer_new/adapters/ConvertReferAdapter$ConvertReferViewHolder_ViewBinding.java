/*
 * Binds the six TextViews of a ConvertReferAdapter row holder to views in its item view, and
 * clears them in unbind(), which may be called only once per binding. Each lookup throws if the id
 * is missing or the view is not a TextView.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ConvertReferAdapter$ConvertReferViewHolder_ViewBinding implements Unbinder {
  private ConvertReferAdapter.ConvertReferViewHolder target;

  @UiThread
  public ConvertReferAdapter$ConvertReferViewHolder_ViewBinding(
      ConvertReferAdapter.ConvertReferViewHolder target, View source) {
    // Storing target lets unbind() find the holder whose fields it must clear.
    this.target = target;

    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.referDate = Utils.findRequiredViewAsType(source, R.id.referDate, "field 'referDate'", TextView.class);
    target.incentiveDate = Utils.findRequiredViewAsType(source, R.id.incentiveDate, "field 'incentiveDate'", TextView.class);
    // The field source is filled from the view with id sourcevalue, so the field name and the id
    // differ.
    target.source = Utils.findRequiredViewAsType(source, R.id.sourcevalue, "field 'source'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertReferAdapter.ConvertReferViewHolder target = this.target;
    // target is set to null next, so a repeated unbind() ends with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_amount = null;
    target.txt_name = null;
    target.referDate = null;
    target.incentiveDate = null;
    target.source = null;
    target.status = null;
  }
}

/*
 * Finds the seven views of a LifeStyleListAdapter row and assigns them to the holder's fields, and
 * unbind sets them back to null. The holder constructor runs this lookup through ButterKnife.bind,
 * so every field is set before onBindViewHolder uses it.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class LifeStyleListAdapter$LifeStyleViewHolder_ViewBinding implements Unbinder {
  private LifeStyleListAdapter.LifeStyleViewHolder target;

  @UiThread
  public LifeStyleListAdapter$LifeStyleViewHolder_ViewBinding(
      LifeStyleListAdapter.LifeStyleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is of another type, naming
    // the field in the message.
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", TextView.class);
    target.txt_product = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txt_product'", TextView.class);
    target.IVimg_gal = Utils.findRequiredViewAsType(source, R.id.img_gal, "field 'IVimg_gal'", ImageView.class);
    // The struck-through regular price lives in the view with id textView44.
    target.Tvactualprice = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'Tvactualprice'", TextView.class);
    target.onclickFrame = Utils.findRequiredViewAsType(source, R.id.onclickFrame, "field 'onclickFrame'", FrameLayout.class);
    target.txt_stocktxt = Utils.findRequiredViewAsType(source, R.id.txt_stocktxt, "field 'txt_stocktxt'", TextView.class);
    target.txt_stock = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'txt_stock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeStyleListAdapter.LifeStyleViewHolder target = this.target;
    // Target is cleared first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_amount = null;
    target.txt_product = null;
    target.IVimg_gal = null;
    target.Tvactualprice = null;
    target.onclickFrame = null;
    target.txt_stocktxt = null;
    target.txt_stock = null;
  }
}

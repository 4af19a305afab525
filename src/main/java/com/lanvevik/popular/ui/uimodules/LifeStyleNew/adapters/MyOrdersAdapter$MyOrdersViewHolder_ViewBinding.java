/*
 * Binds the six views of an order row holder by id when constructed and clears them on unbind.
 * Each lookup is required, so a missing id or a view of the wrong type fails when the holder is
 * created. The unbind step may run once; after it the holder's view fields are null.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class MyOrdersAdapter$MyOrdersViewHolder_ViewBinding implements Unbinder {
  private MyOrdersAdapter.MyOrdersViewHolder target;

  @UiThread
  public MyOrdersAdapter$MyOrdersViewHolder_ViewBinding(MyOrdersAdapter.MyOrdersViewHolder target,
      View source) {
    this.target = target;

    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_product = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txt_product'", TextView.class);
    target.txt_quantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txt_quantity'", TextView.class);
    target.txt_brand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txt_brand'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    // The image field shares its name with its id, imgItem.
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersAdapter.MyOrdersViewHolder target = this.target;
    // Clearing the target first makes any repeated unbind throw instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_price = null;
    target.txt_product = null;
    target.txt_quantity = null;
    target.txt_brand = null;
    target.txt_status = null;
    target.imgItem = null;
  }
}

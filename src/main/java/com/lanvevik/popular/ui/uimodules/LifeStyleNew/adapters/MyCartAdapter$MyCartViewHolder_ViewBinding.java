/*
 * Binds the six views of a cart row holder by id when constructed and clears them on unbind. Each
 * lookup is required, so a row layout that lacks one of these ids, or holds a view of another type
 * there, fails at bind time and not on first use.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class MyCartAdapter$MyCartViewHolder_ViewBinding implements Unbinder {
  private MyCartAdapter.MyCartViewHolder target;

  @UiThread
  public MyCartAdapter$MyCartViewHolder_ViewBinding(MyCartAdapter.MyCartViewHolder target,
      View source) {
    this.target = target;

    target.spin_qunty = Utils.findRequiredViewAsType(source, R.id.spin_qunty, "field 'spin_qunty'", Spinner.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_brand_name = Utils.findRequiredViewAsType(source, R.id.txt_brand_name, "field 'txt_brand_name'", TextView.class);
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_qunty = Utils.findRequiredViewAsType(source, R.id.txt_qunty, "field 'txt_qunty'", TextView.class);
    // The field is named thumb but is bound to the img_product id, so renaming either side means
    // editing this line.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'thumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCartAdapter.MyCartViewHolder target = this.target;
    // The stored target is cleared before the fields are, so a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spin_qunty = null;
    target.txt_price = null;
    target.txt_brand_name = null;
    target.txt_product_name = null;
    target.txt_qunty = null;
    target.thumb = null;
  }
}

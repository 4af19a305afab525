/*
 * Resolves the five views of a SellcarDetailsHolder from a source view and clears them on unbind.
 * The lookups run in a different order from the field declarations, which changes nothing because
 * each field is set independently.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SellcarDetailsHolder_ViewBinding implements Unbinder {
  private SellcarDetailsHolder target;

  /**
   * A layout that lacks any of the five ids, or holds one with the wrong view class, makes
   * construction throw with the quoted field name.
   */
  @UiThread
  public SellcarDetailsHolder_ViewBinding(SellcarDetailsHolder target, View source) {
    this.target = target;

    target.rec_cardetaildescription = Utils.findRequiredViewAsType(source, R.id.rec_cardetaildescription, "field 'rec_cardetaildescription'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.textView_exchange_title = Utils.findRequiredViewAsType(source, R.id.textView_exchange_title, "field 'textView_exchange_title'", TextView.class);
    target.textView_exchange_ornot = Utils.findRequiredViewAsType(source, R.id.textView_exchange_ornot, "field 'textView_exchange_ornot'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellcarDetailsHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_cardetaildescription = null;
    target.checkBox = null;
    target.textView_exchange_title = null;
    target.textView_exchange_ornot = null;
    target.img_check = null;
  }
}

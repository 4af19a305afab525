/*
 * Looks up img_large and rec_sellcarimgs by id in the source view for a SellcarImageHolder, and
 * clears both fields again on unbind.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SellcarImageHolder_ViewBinding implements Unbinder {
  private SellcarImageHolder target;

  @UiThread
  public SellcarImageHolder_ViewBinding(SellcarImageHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has the wrong view class, naming the field
    // from the quoted description string.
    target.img_large = Utils.findRequiredViewAsType(source, R.id.img_large, "field 'img_large'", ImageView.class);
    target.rec_sellcarimgs = Utils.findRequiredViewAsType(source, R.id.rec_sellcarimgs, "field 'rec_sellcarimgs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellcarImageHolder target = this.target;
    // A repeat unbind throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_large = null;
    target.rec_sellcarimgs = null;
  }
}

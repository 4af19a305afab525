/*
 * Connects a color-swatch row holder to its layout: the constructor looks up the required
 * imgbut_color view in the row and stores it on the holder, and unbind clears that field again.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetailsColorAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private NewCarDetailsColorAdapter.ItemRowHolder target;

  @UiThread
  public NewCarDetailsColorAdapter$ItemRowHolder_ViewBinding(
      NewCarDetailsColorAdapter.ItemRowHolder target, View source) {
    this.target = target;

    target.imgbut_color = Utils.findRequiredViewAsType(source, R.id.imgbut_color, "field 'imgbut_color'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetailsColorAdapter.ItemRowHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgbut_color = null;
  }
}

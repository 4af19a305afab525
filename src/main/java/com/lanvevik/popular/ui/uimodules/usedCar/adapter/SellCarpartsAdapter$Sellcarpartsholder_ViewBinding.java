/*
 * Connects a thumbnail holder to its row view through ButterKnife: the constructor looks up
 * img_sellcarimg, failing if it is absent or not an ImageView, and unbind clears it.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SellCarpartsAdapter$Sellcarpartsholder_ViewBinding implements Unbinder {
  private SellCarpartsAdapter.Sellcarpartsholder target;

  @UiThread
  public SellCarpartsAdapter$Sellcarpartsholder_ViewBinding(SellCarpartsAdapter.Sellcarpartsholder target,
      View source) {
    this.target = target;

    target.img_sellcarimg = Utils.findRequiredViewAsType(source, R.id.img_sellcarimg, "field 'img_sellcarimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellCarpartsAdapter.Sellcarpartsholder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_sellcarimg = null;
  }
}

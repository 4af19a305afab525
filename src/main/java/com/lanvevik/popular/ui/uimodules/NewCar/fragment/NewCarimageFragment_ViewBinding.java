/*
 * Wires the fragment's img field to the R.id.img view found under the given root view, and clears
 * it on unbind. The constructor must run before the field is used, and unbind may run only once.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

/**
 * ButterKnife binding of NewCarimageFragment: its banner image.
 */
public class NewCarimageFragment_ViewBinding implements Unbinder {
  private NewCarimageFragment target;

  @UiThread
  public NewCarimageFragment_ViewBinding(NewCarimageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no R.id.img view or that view is not an
    // ImageView, so a mismatched layout fails at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarimageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}

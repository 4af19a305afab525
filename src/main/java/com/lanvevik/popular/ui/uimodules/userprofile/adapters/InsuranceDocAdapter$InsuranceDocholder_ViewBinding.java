/*
 * Binds and releases the two views of an insurance document row. The constructor looks up the
 * photo frame and the image by id in the row view and stores them in the holder's fields, failing
 * if either is missing or has the wrong type. unbind clears both fields and its own target, so
 * calling it a second time throws IllegalStateException.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class InsuranceDocAdapter$InsuranceDocholder_ViewBinding implements Unbinder {
  private InsuranceDocAdapter.InsuranceDocholder target;

  @UiThread
  public InsuranceDocAdapter$InsuranceDocholder_ViewBinding(InsuranceDocAdapter.InsuranceDocholder target, View source) {
    this.target = target;

    target.layout_photo = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layout_photo'", FrameLayout.class);
    target.img_doc = Utils.findRequiredViewAsType(source, R.id.img_doc, "field 'img_doc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceDocAdapter.InsuranceDocholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_photo = null;
    target.img_doc = null;
  }
}

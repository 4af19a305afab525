/*
 * Fills the layout_photo and img_doc fields of a PollutionDocAdapter.PolltionDocHolder from its
 * row view in the constructor, and unbind sets both fields back to null. Calling unbind a second
 * time throws IllegalStateException.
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

public class PollutionDocAdapter$PolltionDocHolder_ViewBinding implements Unbinder {
  private PollutionDocAdapter.PolltionDocHolder target;

  @UiThread
  public PollutionDocAdapter$PolltionDocHolder_ViewBinding(
      PollutionDocAdapter.PolltionDocHolder target, View source) {
    this.target = target;

    target.layout_photo = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layout_photo'", FrameLayout.class);
    target.img_doc = Utils.findRequiredViewAsType(source, R.id.img_doc, "field 'img_doc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollutionDocAdapter.PolltionDocHolder target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_photo = null;
    target.img_doc = null;
  }
}

/*
 * Looks up rec_interior and noimage by id in the inflated layout and assigns them to the fragment,
 * then nulls them again on unbind.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class GalleryInterierFragment_ViewBinding implements Unbinder {
  private GalleryInterierFragment target;

  @UiThread
  public GalleryInterierFragment_ViewBinding(GalleryInterierFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a RecyclerView, so the
    // layout must hold both ids.
    target.rec_interior = Utils.findRequiredViewAsType(source, R.id.rec_interior, "field 'rec_interior'", RecyclerView.class);
    target.noimage = Utils.findRequiredViewAsType(source, R.id.noimage, "field 'noimage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryInterierFragment target = this.target;
    // Calling unbind twice throws, since the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_interior = null;
    target.noimage = null;
  }
}

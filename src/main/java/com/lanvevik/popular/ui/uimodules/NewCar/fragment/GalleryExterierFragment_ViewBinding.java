/*
 * Fills the fragment's rec_exterior and noimage fields by view id from the inflated layout, and
 * nulls them again on unbind.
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

public class GalleryExterierFragment_ViewBinding implements Unbinder {
  private GalleryExterierFragment target;

  @UiThread
  public GalleryExterierFragment_ViewBinding(GalleryExterierFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not of
    // the given class.
    target.rec_exterior = Utils.findRequiredViewAsType(source, R.id.rec_exterior, "field 'rec_exterior'", RecyclerView.class);
    target.noimage = Utils.findRequiredViewAsType(source, R.id.noimage, "field 'noimage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryExterierFragment target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_exterior = null;
    target.noimage = null;
  }
}

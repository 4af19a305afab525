/*
 * Assigns the fragment's recy_videos and noimage fields from the inflated layout by view id, and
 * nulls them on unbind.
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

public class GalleryVideosFragment_ViewBinding implements Unbinder {
  private GalleryVideosFragment target;

  @UiThread
  public GalleryVideosFragment_ViewBinding(GalleryVideosFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view there is of another class.
    target.recy_videos = Utils.findRequiredViewAsType(source, R.id.recy_videos, "field 'recy_videos'", RecyclerView.class);
    target.noimage = Utils.findRequiredViewAsType(source, R.id.noimage, "field 'noimage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryVideosFragment target = this.target;
    // A repeat unbind throws, as the target reference is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_videos = null;
    target.noimage = null;
  }
}

/*
 * Attaches one video gallery row's thumbnail ImageView to its holder and sends taps on it to the
 * holder's Viewvideo method. unbind reverses both steps and can run only once.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarGalleryVideoAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private NewCarGalleryVideoAdapter.ItemRowHolder target;

  /**
   * Kept so that unbind can detach the click listener after the holder's field has been cleared.
   */
  private View viewThumImg;

  @UiThread
  public NewCarGalleryVideoAdapter$ItemRowHolder_ViewBinding(
      final NewCarGalleryVideoAdapter.ItemRowHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the row layout has no img_thum_img, and the quoted description appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_thum_img, "field 'img_thum_img' and method 'Viewvideo'");
    target.img_thum_img = Utils.castView(view, R.id.img_thum_img, "field 'img_thum_img'", ImageView.class);
    viewThumImg = view;
    // The debouncing listener ignores a tap that arrives before its reset, so a quick double tap
    // opens the player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Viewvideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarGalleryVideoAdapter.ItemRowHolder target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_thum_img = null;

    viewThumImg.setOnClickListener(null);
    viewThumImg = null;
  }
}

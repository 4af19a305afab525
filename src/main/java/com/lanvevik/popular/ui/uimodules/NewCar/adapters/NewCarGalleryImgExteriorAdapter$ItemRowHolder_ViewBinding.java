/*
 * Connects an exterior gallery row holder to its layout: the constructor finds the required image
 * and card views, stores them on the holder and routes image clicks to imagezoom through a
 * debouncing listener. unbind reverses this by clearing both fields and the click listener, and
 * throws if called twice.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarGalleryImgExteriorAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private NewCarGalleryImgExteriorAdapter.ItemRowHolder target;

  /**
   * Keeps the image view so unbind can still detach its click listener after the holder's own
   * field has been nulled.
   */
  private View view7f0a0296;

  @UiThread
  public NewCarGalleryImgExteriorAdapter$ItemRowHolder_ViewBinding(
      final NewCarGalleryImgExteriorAdapter.ItemRowHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_carimg, "field 'img_carimg' and method 'imagezoom'");
    target.img_carimg = Utils.castView(view, R.id.img_carimg, "field 'img_carimg'", ImageView.class);
    view7f0a0296 = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables it, so a quick double tap opens the zoom dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagezoom();
      }
    });
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarGalleryImgExteriorAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_carimg = null;
    target.card = null;

    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
  }
}

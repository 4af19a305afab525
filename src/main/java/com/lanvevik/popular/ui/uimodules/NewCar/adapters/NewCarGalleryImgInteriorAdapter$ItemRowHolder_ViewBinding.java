/*
 * Connects an interior gallery row holder to its layout: it finds the required img_carimg view,
 * stores it on the holder and sends debounced clicks to imagezoom. unbind clears the field and the
 * listener, and throws if called a second time.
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

public class NewCarGalleryImgInteriorAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private NewCarGalleryImgInteriorAdapter.ItemRowHolder target;

  /**
   * Kept separately so unbind can still reach the image view to remove its listener after the
   * holder field has been nulled.
   */
  private View view7f0a0296;

  @UiThread
  public NewCarGalleryImgInteriorAdapter$ItemRowHolder_ViewBinding(
      final NewCarGalleryImgInteriorAdapter.ItemRowHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_carimg, "field 'img_carimg' and method 'imagezoom'");
    target.img_carimg = Utils.castView(view, R.id.img_carimg, "field 'img_carimg'", ImageView.class);
    view7f0a0296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagezoom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarGalleryImgInteriorAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_carimg = null;

    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
  }
}

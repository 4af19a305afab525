/*
 * Binds the three views of one preview row (the car image, the "more" label and the frame around
 * it) to the holder's fields, and routes a tap on any of them to GoToGallery. Each view keeps its
 * own reference so that unbind can clear all three listeners and null the holder fields. unbind
 * throws if it is called a second time.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewcarDetImageAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private NewcarDetImageAdapter.ItemRowHolder target;

  /**
   * There is one field per clickable view so that unbind can remove each listener separately.
   */
  private View imgCarimgView;

  private View txtMoreView;

  private View frameMoreView;

  @UiThread
  public NewcarDetImageAdapter$ItemRowHolder_ViewBinding(
      final NewcarDetImageAdapter.ItemRowHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if its id is missing from the row layout.
    view = Utils.findRequiredView(source, R.id.img_carimg, "field 'img_carimg' and method 'GoToGallery'");
    target.img_carimg = Utils.castView(view, R.id.img_carimg, "field 'img_carimg'", ImageView.class);
    imgCarimgView = view;
    // The same GoToGallery call is set on all three views, so a tap on the image, the label or the
    // frame behaves the same. Debouncing ignores a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_more, "field 'txt_more' and method 'GoToGallery'");
    target.txt_more = Utils.castView(view, R.id.txt_more, "field 'txt_more'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_more, "field 'frame_more' and method 'GoToGallery'");
    target.frame_more = Utils.castView(view, R.id.frame_more, "field 'frame_more'", FrameLayout.class);
    frameMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewcarDetImageAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both the holder fields and the listeners are cleared, so neither the holder nor the views
    // keep references after unbind.
    target.img_carimg = null;
    target.txt_more = null;
    target.frame_more = null;

    imgCarimgView.setOnClickListener(null);
    imgCarimgView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    frameMoreView.setOnClickListener(null);
    frameMoreView = null;
  }
}

/*
 * Connects a video row holder to its layout by finding four views by id, casting each to its
 * declared widget type and storing it in the holder's fields. Each of those views also gets a
 * click listener that calls the holder's GoToGallery, so tapping the thumbnail, the play icon, the
 * "more" overlay or its label opens the same screen. The views are also kept here so that unbind
 * can detach their listeners later. unbind may run only once: it clears the holder's fields and
 * listeners, and a second call throws.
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

public class NewcarDetVideoAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses the null as its marker that the bindings were already
   * cleared.
   */
  private NewcarDetVideoAdapter.ItemRowHolder target;

  /**
   * The click views are held only so that unbind can remove their listeners.
   */
  private View imgThumImgClickView;

  private View frameMoreClickView;

  private View txtMoreClickView;

  private View imgVideoIconClickView;

  @UiThread
  public NewcarDetVideoAdapter$ItemRowHolder_ViewBinding(NewcarDetVideoAdapter.ItemRowHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the row, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.img_thum_img, "field 'img_thum_img' and method 'GoToGallery'");
    target.img_thum_img = Utils.castView(view, R.id.img_thum_img, "field 'img_thum_img'", ImageView.class);
    imgThumImgClickView = view;
    // A debouncing listener keeps quick repeated taps from starting the gallery several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_more, "field 'frame_more' and method 'GoToGallery'");
    target.frame_more = Utils.castView(view, R.id.frame_more, "field 'frame_more'", FrameLayout.class);
    frameMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_more, "field 'txt_more' and method 'GoToGallery'");
    target.txt_more = Utils.castView(view, R.id.txt_more, "field 'txt_more'", TextView.class);
    txtMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_videoIcon, "field 'img_videoIcon' and method 'GoToGallery'");
    target.img_videoIcon = Utils.castView(view, R.id.img_videoIcon, "field 'img_videoIcon'", ImageView.class);
    imgVideoIconClickView = view;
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
    NewcarDetVideoAdapter.ItemRowHolder target = this.target;
    // A second unbind call fails here rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_thum_img = null;
    target.frame_more = null;
    target.txt_more = null;
    target.img_videoIcon = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the former
    // target.
    imgThumImgClickView.setOnClickListener(null);
    imgThumImgClickView = null;
    frameMoreClickView.setOnClickListener(null);
    frameMoreClickView = null;
    txtMoreClickView.setOnClickListener(null);
    txtMoreClickView = null;
    imgVideoIconClickView.setOnClickListener(null);
    imgVideoIconClickView = null;
  }
}

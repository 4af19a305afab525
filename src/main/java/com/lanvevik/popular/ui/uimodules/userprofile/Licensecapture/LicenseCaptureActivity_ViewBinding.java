/*
 * Wires LicenseCaptureActivity to its layout. The constructor looks up each view by id, stores it
 * in the matching activity field, and attaches click listeners that call the activity's close,
 * capture and gallery methods. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind clears every reference it set and can succeed only once.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.Licensecapture;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class LicenseCaptureActivity_ViewBinding implements Unbinder {
  private LicenseCaptureActivity target;

  private View view2131362522;

  private View view2131362379;

  private View view2131361978;

  @UiThread
  public LicenseCaptureActivity_ViewBinding(LicenseCaptureActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenseCaptureActivity_ViewBinding(final LicenseCaptureActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field if the id is absent from the
    // layout or the view has a different type.
    target.frame_camera = Utils.findRequiredViewAsType(source, R.id.frame_camera, "field 'frame_camera'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_close, "field 'imgbtn_close' and method 'clicktoClose'");
    target.imgbtn_close = Utils.castView(view, R.id.imgbtn_close, "field 'imgbtn_close'", ImageButton.class);
    view2131362522 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap
    // triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton_camera, "field 'imageButton_camera' and method 'captureCameraimage'");
    target.imageButton_camera = Utils.castView(view, R.id.imageButton_camera, "field 'imageButton_camera'", ImageButton.class);
    view2131362379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureCameraimage();
      }
    });
    target.recycler_photos = Utils.findRequiredViewAsType(source, R.id.recycler_photos, "field 'recycler_photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_choosegallery, "field 'button_choosegallery' and method 'chooseImagefromGallery'");
    target.button_choosegallery = Utils.castView(view, R.id.button_choosegallery, "field 'button_choosegallery'", Button.class);
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseImagefromGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseCaptureActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_camera = null;
    target.imgbtn_close = null;
    target.imageButton_camera = null;
    target.recycler_photos = null;
    target.button_choosegallery = null;

    // Listeners are removed so the views stop holding a reference back to the activity.
    view2131362522.setOnClickListener(null);
    view2131362522 = null;
    view2131362379.setOnClickListener(null);
    view2131362379 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;
  }
}

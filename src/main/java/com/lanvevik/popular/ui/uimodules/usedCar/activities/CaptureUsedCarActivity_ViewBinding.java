/*
 * Connects CaptureUsedCarActivity's annotated fields to views found by id and routes taps to its
 * methods. Several methods have two entry points: the make, model and variant pickers each respond
 * to both their image button and their text field, and location responds to spinner_location and
 * imgbtn_location. Every view with a click handler is also kept in a field here so unbind can
 * detach the handler, and unbind nulls all bound fields on the activity; it may run only once per
 * binding.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvevik.popular.R;

/**
 * Binds the views and click handlers of CaptureUsedCarActivity, as ButterKnife's compiler generates it.
 */
public class CaptureUsedCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CaptureUsedCarActivity target;

  /**
   * One field per click source, thirteen in all, each cleared in unbind.
   */
  private View viewImgbtnMakeClicked;
  private View viewButtonChoosegalleryClicked;
  private View viewImgbtnModelClicked;
  private View viewImgbtnVariantClicked;
  private View viewSpinnerMakeClicked;
  private View viewSpinnerModelClicked;
  private View viewSpinnerVariantClicked;
  private View viewSpinnerLocationClicked;
  private View viewButtonSubmitClicked;
  private View viewImagebuttonCameraClicked;
  private View viewImgbtnCloseClicked;
  private View viewImgBackClicked;
  private View viewImgbtnLocationClicked;

  @UiThread
  public CaptureUsedCarActivity_ViewBinding(CaptureUsedCarActivity target) {
    // The decor view is the search root, so every id below must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureUsedCarActivity_ViewBinding(final CaptureUsedCarActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source, between findRequiredView and
    // castView.
    View view;
    // The message string names both the field and the method so a missing id reports what depends
    // on it; findRequiredView throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.imgbtn_make, "field 'imgbtn_make' and method 'showmakelist'");
    target.imgbtn_make = Utils.castView(view, R.id.imgbtn_make, "field 'imgbtn_make'", ImageButton.class);
    viewImgbtnMakeClicked = view;
    // DebouncingOnClickListener ignores a tap that follows one it has just handled, so
    // showmakelist is not entered twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showmakelist();
      }
    });
    // recycler_photos is bound for the activity to use but gets no handler here.
    target.recycler_photos = Utils.findRequiredViewAsType(source, R.id.recycler_photos, "field 'recycler_photos'", RecyclerView.class);
    // castView throws when the found view is not a Button, so the layout's widget type must match
    // the field.
    view = Utils.findRequiredView(source, R.id.button_choosegallery, "field 'button_choosegallery' and method 'chooseimgfromgallery'");
    target.button_choosegallery = Utils.castView(view, R.id.button_choosegallery, "field 'button_choosegallery'", Button.class);
    viewButtonChoosegalleryClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseimgfromgallery();
      }
    });
    // showModel is reached from this image button and from spinner_model further down.
    view = Utils.findRequiredView(source, R.id.imgbtn_model, "field 'imgbtn_model' and method 'showModel'");
    target.imgbtn_model = Utils.castView(view, R.id.imgbtn_model, "field 'imgbtn_model'", ImageButton.class);
    viewImgbtnModelClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showModel();
      }
    });
    // Like the model pair, showVariant is wired to this button and to spinner_variant.
    view = Utils.findRequiredView(source, R.id.imgbtn_variant, "field 'imgbtn_variant' and method 'showVariant'");
    target.imgbtn_variant = Utils.castView(view, R.id.imgbtn_variant, "field 'imgbtn_variant'", ImageButton.class);
    viewImgbtnVariantClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVariant();
      }
    });
    // The make text field opens the same list as imgbtn_make, so a tap on either calls
    // showmakelist.
    view = Utils.findRequiredView(source, R.id.spinner_make, "field 'spinner_make' and method 'showmakelist'");
    target.spinner_make = Utils.castView(view, R.id.spinner_make, "field 'spinner_make'", TextView.class);
    viewSpinnerMakeClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showmakelist();
      }
    });
    // spinner_model is the text-field side of the showModel pair.
    view = Utils.findRequiredView(source, R.id.spinner_model, "field 'spinner_model' and method 'showModel'");
    target.spinner_model = Utils.castView(view, R.id.spinner_model, "field 'spinner_model'", TextView.class);
    viewSpinnerModelClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showModel();
      }
    });
    // The three picker text fields are typed as TextView, so any TextView subclass in the layout
    // satisfies the cast.
    view = Utils.findRequiredView(source, R.id.spinner_variant, "field 'spinner_variant' and method 'showVariant'");
    target.spinner_variant = Utils.castView(view, R.id.spinner_variant, "field 'spinner_variant'", TextView.class);
    viewSpinnerVariantClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVariant();
      }
    });
    // spinner_location and imgbtn_location both lead to getlocation.
    view = Utils.findRequiredView(source, R.id.spinner_location, "field 'spinner_location' and method 'getlocation'");
    target.spinner_location = Utils.castView(view, R.id.spinner_location, "field 'spinner_location'", TextView.class);
    viewSpinnerLocationClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlocation();
      }
    });
    // submitCarlist is reached only through this button.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'submitCarlist'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    viewButtonSubmitClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCarlist();
      }
    });
    // constraint_one and frame_camera are bound as plain fields with no handler.
    target.constraint_one = Utils.findRequiredViewAsType(source, R.id.constraint_one, "field 'constraint_one'", ConstraintLayout.class);
    target.frame_camera = Utils.findRequiredViewAsType(source, R.id.frame_camera, "field 'frame_camera'", FrameLayout.class);
    // captureimg has this single entry point.
    view = Utils.findRequiredView(source, R.id.imageButton_camera, "field 'imageButton_camera' and method 'captureimg'");
    target.imageButton_camera = Utils.castView(view, R.id.imageButton_camera, "field 'imageButton_camera'", ImageButton.class);
    viewImagebuttonCameraClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureimg();
      }
    });
    // These containers and the no-car text are bound with no click handler.
    target.layout_sellmycar = Utils.findRequiredViewAsType(source, R.id.layout_sellmycar, "field 'layout_sellmycar'", LinearLayout.class);
    target.lin_myvechicle = Utils.findRequiredViewAsType(source, R.id.lin_myvechicle, "field 'lin_myvechicle'", LinearLayout.class);
    target.txt_nocar_found = Utils.findRequiredViewAsType(source, R.id.txt_nocar_found, "field 'txt_nocar_found'", TextView.class);
    // imgbtn_close is both a field and the trigger for close.
    view = Utils.findRequiredView(source, R.id.imgbtn_close, "field 'imgbtn_close' and method 'close'");
    target.imgbtn_close = Utils.castView(view, R.id.imgbtn_close, "field 'imgbtn_close'", ImageButton.class);
    viewImgbtnCloseClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // edit_year is a plain EditText field; this binding adds no listener to it.
    target.edit_year = Utils.findRequiredViewAsType(source, R.id.edit_year, "field 'edit_year'", EditText.class);
    // img_back is cast to ImageView, unlike the ImageButton fields above, and calls backtopage.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backtopage'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBackClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtopage();
      }
    });
    target.textView__title = Utils.findRequiredViewAsType(source, R.id.textView__title, "field 'textView__title'", TextView.class);
    target.textView_takepicture_title = Utils.findRequiredViewAsType(source, R.id.textView_takepicture_title, "field 'textView_takepicture_title'", TextView.class);
    target.txt_myvechicle_title = Utils.findRequiredViewAsType(source, R.id.txt_myvechicle_title, "field 'txt_myvechicle_title'", TextView.class);
    // imgbtn_location has no field on the activity; the view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.imgbtn_location, "method 'getlocation'");
    viewImgbtnLocationClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureUsedCarActivity target = this.target;
    // Guards against a second unbind, after which the activity's fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard trips even if a later step in this method fails.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree; code in the
    // activity that reads them after unbind will see null.
    target.imgbtn_make = null;
    target.recycler_photos = null;
    target.button_choosegallery = null;
    target.imgbtn_model = null;
    target.imgbtn_variant = null;
    target.spinner_make = null;
    target.spinner_model = null;
    target.spinner_variant = null;
    target.spinner_location = null;
    target.button_submit = null;
    target.constraint_one = null;
    target.frame_camera = null;
    target.imageButton_camera = null;
    target.layout_sellmycar = null;
    target.lin_myvechicle = null;
    target.txt_nocar_found = null;
    target.imgbtn_close = null;
    target.txt_title = null;
    target.edit_year = null;
    target.img_back = null;
    target.textView__title = null;
    target.textView_takepicture_title = null;
    target.txt_myvechicle_title = null;

    // Each handler captures the activity, so it is removed from its view before the view reference
    // is dropped.
    viewImgbtnMakeClicked.setOnClickListener(null);
    viewImgbtnMakeClicked = null;
    viewButtonChoosegalleryClicked.setOnClickListener(null);
    viewButtonChoosegalleryClicked = null;
    viewImgbtnModelClicked.setOnClickListener(null);
    viewImgbtnModelClicked = null;
    viewImgbtnVariantClicked.setOnClickListener(null);
    viewImgbtnVariantClicked = null;
    viewSpinnerMakeClicked.setOnClickListener(null);
    viewSpinnerMakeClicked = null;
    viewSpinnerModelClicked.setOnClickListener(null);
    viewSpinnerModelClicked = null;
    viewSpinnerVariantClicked.setOnClickListener(null);
    viewSpinnerVariantClicked = null;
    viewSpinnerLocationClicked.setOnClickListener(null);
    viewSpinnerLocationClicked = null;
    viewButtonSubmitClicked.setOnClickListener(null);
    viewButtonSubmitClicked = null;
    viewImagebuttonCameraClicked.setOnClickListener(null);
    viewImagebuttonCameraClicked = null;
    viewImgbtnCloseClicked.setOnClickListener(null);
    viewImgbtnCloseClicked = null;
    viewImgBackClicked.setOnClickListener(null);
    viewImgBackClicked = null;
    // After this, the binding holds no views and no activity.
    viewImgbtnLocationClicked.setOnClickListener(null);
    viewImgbtnLocationClicked = null;
  }
}

/*
 * Wires DeliveryActivity to its layout. It stores four price TextViews into the activity's fields
 * and attaches debounced click listeners on four views that call the activity's navigation
 * methods. unbind reverses this once, and a second call throws.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

/**
 * Binds DeliveryActivity's price fields and its back, change-address and add-address clicks.
 */
public class DeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DeliveryActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View viewImgBack;

  private View viewBack;

  private View viewAddAddress;

  private View viewBtnPlusAddress;

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // The decor view is the root, so this runs only after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id exists and that the view is a TextView, and throws
    // otherwise.
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_tax = Utils.findRequiredViewAsType(source, R.id.txt_tax, "field 'txt_tax'", TextView.class);
    target.txt_delvry_chrg = Utils.findRequiredViewAsType(source, R.id.txt_delvry_chrg, "field 'txt_delvry_chrg'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // A second back control calls the same backPress as the image above.
    view = Utils.findRequiredView(source, R.id.back, "method 'backPress'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // The addAddress view calls goToChangeAddress, not goToaddNewAddress.
    view = Utils.findRequiredView(source, R.id.addAddress, "method 'goToChangeAddress'");
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeAddress();
      }
    });
    // The plus button is the one that leads to adding a new address.
    view = Utils.findRequiredView(source, R.id.btn_plus_address, "method 'goToaddNewAddress'");
    viewBtnPlusAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToaddNewAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The price views are dropped from the activity so it does not reach them after unbinding.
    target.txt_mrp = null;
    target.txt_tax = null;
    target.txt_delvry_chrg = null;
    target.txt_total = null;

    // Removing each listener breaks the view-to-activity link that the captured target creates.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    viewBtnPlusAddress.setOnClickListener(null);
    viewBtnPlusAddress = null;
  }
}

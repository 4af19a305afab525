/*
 * Looks up CartActivity's total, tax, payable-amount, heading and proceed text views in a source
 * view and assigns them to the activity's fields. It also routes clicks on the proceed text, the
 * proceed layout and the back image to proceedtoCart and backtoCart. The one-argument constructor
 * uses the window's decor view as the source. unbind undoes both steps and may run only once.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Each clickable view is kept here because unbind must detach its listener. layout_proceed and
   * img_back have no activity field, so these references are the only handle on them.
   */
  private View txtProceedView;

  private View layoutProceedView;

  private View imgBackView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Searches the window's whole decor view, so the activity's layout must already be set; a
    // required id that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_tax = Utils.findRequiredViewAsType(source, R.id.txt_tax, "field 'txt_tax'", TextView.class);
    target.txt_amount_payable = Utils.findRequiredViewAsType(source, R.id.txt_amount_payable, "field 'txt_amount_payable'", TextView.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    // txt_proceed is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.txt_proceed, "field 'txt_proceed' and method 'proceedtoCart'");
    target.txt_proceed = Utils.castView(view, R.id.txt_proceed, "field 'txt_proceed'", TextView.class);
    txtProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedtoCart();
      }
    });
    target.txt_head_total = Utils.findRequiredViewAsType(source, R.id.txt_head_total, "field 'txt_head_total'", TextView.class);
    target.txt_gst_total = Utils.findRequiredViewAsType(source, R.id.txt_gst_total, "field 'txt_gst_total'", TextView.class);
    target.txt_amountpayable = Utils.findRequiredViewAsType(source, R.id.txt_amountpayable, "field 'txt_amountpayable'", TextView.class);
    // Tapping either the proceed text or its surrounding layout ends in the same proceedtoCart
    // call.
    view = Utils.findRequiredView(source, R.id.layout_proceed, "method 'proceedtoCart'");
    layoutProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedtoCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backtoCart'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtoCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_total = null;
    target.txt_tax = null;
    target.txt_amount_payable = null;
    target.txt_heading = null;
    target.txt_proceed = null;
    target.txt_head_total = null;
    target.txt_gst_total = null;
    target.txt_amountpayable = null;

    txtProceedView.setOnClickListener(null);
    txtProceedView = null;
    layoutProceedView.setOnClickListener(null);
    layoutProceedView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}

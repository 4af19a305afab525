/*
 * Binds PaymentActivity's annotated views into its fields and sends clicks on the proceed button
 * and the back image to clicktoProceed and back. The constructor first handles the proceed button,
 * which is both a field and a click target. It then fills the seven text fields and finally wires
 * the back image. unbind reverses this: it clears every field and removes both listeners, and it
 * throws if the bindings were already cleared.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which stops a second unbind from running.
   */
  private PaymentActivity target;

  private View view2131361956;

  private View view2131362444;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same object can be cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btn_proceed' and method 'clicktoProceed'");
    target.btn_proceed = Utils.castView(view, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
    view2131361956 = view;
    // The debouncing listener drops a repeat click that comes before the previous one is handled,
    // so clicktoProceed runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoProceed();
      }
    });
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_tax = Utils.findRequiredViewAsType(source, R.id.txt_tax, "field 'txt_tax'", TextView.class);
    target.txt_payableamount = Utils.findRequiredViewAsType(source, R.id.txt_payableamount, "field 'txt_payableamount'", TextView.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    target.txt_payable = Utils.findRequiredViewAsType(source, R.id.txt_payable, "field 'txt_payable'", TextView.class);
    target.txt_total_amount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txt_total_amount'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    // The back image is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_proceed = null;
    target.txt_total = null;
    target.txt_tax = null;
    target.txt_payableamount = null;
    target.txt_heading = null;
    target.txt_payable = null;
    target.txt_total_amount = null;
    target.txt_gst = null;

    // Detaching the listeners removes their references to the activity from the still-living
    // views.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
  }
}

/*
 * Connects PaymentTypeActivity to its layout: the constructor looks up the list view and attaches
 * click listeners that call backPress and goToSuccess, and unbind reverses this. The one-argument
 * constructor searches from the window's decor view. The three view fields keep the clicked views
 * so that unbind can detach their listeners.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class PaymentTypeActivity_ViewBinding implements Unbinder {
  private PaymentTypeActivity target;

  private View view2131362088;

  private View view2131362444;

  private View view2131361945;

  @UiThread
  public PaymentTypeActivity_ViewBinding(PaymentTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentTypeActivity_ViewBinding(final PaymentTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from source, using
    // the quoted text to name the field or method.
    target.recy_payTyp = Utils.findRequiredViewAsType(source, R.id.recy_payTyp, "field 'recy_payTyp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.constrain_back, "method 'backPress'");
    view2131362088 = view;
    // DebouncingOnClickListener forwards a tap to doClick and drops rapid repeat taps; both back
    // views call the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'goToSuccess'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSuccess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentTypeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before the views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_payTyp = null;

    view2131362088.setOnClickListener(null);
    view2131362088 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}

/*
 * Connects ServiceMainActivity to its layout. The constructor looks up each view by id, failing if
 * a view is absent or of the wrong type, and assigns it to the matching activity field. It also
 * wires the three cards to their click handlers through debouncing listeners. unbind undoes all of
 * this once by nulling the fields and removing the listeners, and a second call throws.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.custom_recycler.InfiniteRotationView;

public class ServiceMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private ServiceMainActivity target;

  /**
   * The three card views are kept only so that unbind can later detach their click listeners.
   */
  private View view2131361795;

  private View view2131361796;

  private View view2131361797;

  /**
   * Binds against the activity's window decor view, so setContentView must already have run, as it
   * does in onCreate before binding.
   */
  @UiThread
  public ServiceMainActivity_ViewBinding(ServiceMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceMainActivity_ViewBinding(final ServiceMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.tv_service_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_toolbarTitle, "field 'tv_service_toolbarTitle'", TextView.class);
    target.ServiceCostCalculater = Utils.findRequiredViewAsType(source, R.id.ServiceCostCalculater, "field 'ServiceCostCalculater'", TextView.class);
    target.tv_service_history = Utils.findRequiredViewAsType(source, R.id.tv_service_history, "field 'tv_service_history'", TextView.class);
    target.tv_book_service = Utils.findRequiredViewAsType(source, R.id.tv_book_service, "field 'tv_book_service'", TextView.class);
    target.iv_toolbar_backarrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_backarrow, "field 'iv_toolbar_backarrow'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewFlipper.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabs'", TabLayout.class);
    target.infinite_pager = Utils.findRequiredViewAsType(source, R.id.infinite_pager, "field 'infinite_pager'", InfiniteRotationView.class);
    target.indicator_image_slider = Utils.findRequiredViewAsType(source, R.id.indicator_image_slider, "field 'indicator_image_slider'", InfiniteIndicator.class);
    view = Utils.findRequiredView(source, R.id.CV_book_your_service, "method 'CV_book_your_service'");
    view2131361795 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CV_book_your_service();
      }
    });
    view = Utils.findRequiredView(source, R.id.CV_serviceCosttCalculator, "method 'CV_serviceCosttCalculator'");
    view2131361796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CV_serviceCosttCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.CV_servicehistory, "method 'CV_servicehistory'");
    view2131361797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CV_servicehistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
    target.tv_service_toolbarTitle = null;
    target.ServiceCostCalculater = null;
    target.tv_service_history = null;
    target.tv_book_service = null;
    target.iv_toolbar_backarrow = null;
    target.viewpager = null;
    target.tabs = null;
    target.infinite_pager = null;
    target.indicator_image_slider = null;

    // The anonymous listeners capture the activity, so they are removed here to stop the views
    // from keeping it reachable.
    view2131361795.setOnClickListener(null);
    view2131361795 = null;
    view2131361796.setOnClickListener(null);
    view2131361796 = null;
    view2131361797.setOnClickListener(null);
    view2131361797 = null;
  }
}

/*
 * Connects ServiceMainActivity to its layout in ButterKnife's binding style. The constructor finds
 * the toolbar, pager and tab indicator and assigns them to the activity's fields. It then attaches
 * click listeners to the three cards that call the matching handler methods, and keeps those card
 * views so unbind can detach the listeners. unbind clears every field it set and can run once.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class ServiceMainActivity_ViewBinding implements Unbinder {
  private ServiceMainActivity target;

  private View view7f0a0003;

  private View view7f0a0004;

  private View view7f0a0005;

  @UiThread
  public ServiceMainActivity_ViewBinding(ServiceMainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceMainActivity_ViewBinding(final ServiceMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type. The quoted text
    // names the field in that error.
    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.CV_book_your_service, "method 'CV_book_your_service'");
    view7f0a0003 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CV_book_your_service();
      }
    });
    view = Utils.findRequiredView(source, R.id.CV_serviceCosttCalculator, "method 'CV_serviceCosttCalculator'");
    view7f0a0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CV_serviceCosttCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.CV_servicehistory, "method 'CV_servicehistory'");
    view7f0a0005 = view;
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
    // Clearing target first makes any later unbind call fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
    target.viewpager = null;
    target.tabs = null;

    // Removing the listeners stops the card views from holding references back to the activity.
    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
    view7f0a0004.setOnClickListener(null);
    view7f0a0004 = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
  }
}

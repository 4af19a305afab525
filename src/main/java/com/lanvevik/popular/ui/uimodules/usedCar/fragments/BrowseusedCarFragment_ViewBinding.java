/*
 * Attaches click handling for BrowseusedCarFragment without storing any views in the fragment.
 * Three views (img_filter, txt_filter, lin_filter) call gotoFilter, three (img_sort, txt_sort,
 * lin_sort) call sortAllVehicles, and fab_search calls setSmartSearch. The constructor does all
 * lookups and listener setup. unbind detaches all seven listeners and may be called only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BrowseusedCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private BrowseusedCarFragment target;

  /**
   * The only references to the clickable views, kept so unbind can remove their listeners.
   */
  private View imgFilterClickable;
  private View txtFilterClickable;
  private View linFilterClickable;
  private View fabSearchClickable;
  private View imgSortClickable;
  private View txtSortClickable;
  private View linSortClickable;

  @UiThread
  public BrowseusedCarFragment_ViewBinding(final BrowseusedCarFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the quoted method name appears in the message.
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'gotoFilter'");
    imgFilterClickable = view;
    // Debounced, so a second tap that lands before the reset is posted is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_filter, "method 'gotoFilter'");
    txtFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_filter, "method 'gotoFilter'");
    linFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_search, "method 'setSmartSearch'");
    fabSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSmartSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sort, "method 'sortAllVehicles'");
    imgSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAllVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sort, "method 'sortAllVehicles'");
    txtSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAllVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sort, "method 'sortAllVehicles'");
    linSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAllVehicles();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes this method fail fast if it is called again.
    BrowseusedCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no fragment fields to clear here. Only the listeners, each of which holds the
    // fragment, are detached.
    imgFilterClickable.setOnClickListener(null);
    imgFilterClickable = null;
    txtFilterClickable.setOnClickListener(null);
    txtFilterClickable = null;
    linFilterClickable.setOnClickListener(null);
    linFilterClickable = null;
    fabSearchClickable.setOnClickListener(null);
    fabSearchClickable = null;
    imgSortClickable.setOnClickListener(null);
    imgSortClickable = null;
    txtSortClickable.setOnClickListener(null);
    txtSortClickable = null;
    linSortClickable.setOnClickListener(null);
    linSortClickable = null;
  }
}

/*
 * Wires BrowseCarFragment to its inflated layout. The constructor looks up each view in source,
 * stores typed references in the fragment's fields, and attaches click listeners that call
 * setSmartSearch, sortAllVehicles or gotoFilter. Sorting can be started from three views
 * (txt_sort, lin_sort, img_sort), and filtering from three others (txt_filter, lin_filter,
 * img_filter). unbind reverses the constructor by clearing the fragment's fields and detaching
 * every listener. It may run only once per binding, and the object cannot be used after that.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class BrowseCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BrowseCarFragment target;

  /**
   * Views that carry a click listener, kept so unbind can detach them. img_sort and img_filter are
   * held only here, because the fragment has no field for them.
   */
  private View fabSearchClickable;
  private View txtSortClickable;
  private View txtFilterClickable;
  private View linSortClickable;
  private View linFilterClickable;
  private View imgSortClickable;
  private View imgFilterClickable;

  /**
   * Every lookup is required: if source lacks one of these ids, the constructor throws rather than
   * leaving a null field, and the quoted text names the field or method in that error.
   */
  @UiThread
  public BrowseCarFragment_ViewBinding(final BrowseCarFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewFlipper.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
    // fab_search is both a field and a click source, so the view is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fab_search, "field 'fab_search' and method 'setSmartSearch'");
    target.fab_search = Utils.castView(view, R.id.fab_search, "field 'fab_search'", FloatingActionButton.class);
    fabSearchClickable = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a fast double tap calls setSmartSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSmartSearch();
      }
    });
    target.edtx_search2 = Utils.findRequiredViewAsType(source, R.id.edtx_search2, "field 'edtx_search2'", EditText.class);
    target.edtx_search1 = Utils.findRequiredViewAsType(source, R.id.edtx_search1, "field 'edtx_search1'", EditText.class);
    target.img_search1 = Utils.findRequiredViewAsType(source, R.id.img_search1, "field 'img_search1'", ImageView.class);
    target.img_search2 = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'img_search2'", ImageView.class);
    // card_sort is only bound as a field and gets no listener, unlike the sort text, row and image
    // below.
    target.card_sort = Utils.findRequiredViewAsType(source, R.id.card_sort, "field 'card_sort'", CardView.class);
    view = Utils.findRequiredView(source, R.id.txt_sort, "field 'txt_sort' and method 'sortAllVehicles'");
    target.txt_sort = Utils.castView(view, R.id.txt_sort, "field 'txt_sort'", TextView.class);
    txtSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAllVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_filter, "field 'txt_filter' and method 'gotoFilter'");
    target.txt_filter = Utils.castView(view, R.id.txt_filter, "field 'txt_filter'", TextView.class);
    txtFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sort, "field 'lin_sort' and method 'sortAllVehicles'");
    target.lin_sort = Utils.castView(view, R.id.lin_sort, "field 'lin_sort'", LinearLayout.class);
    linSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAllVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_filter, "field 'lin_filter' and method 'gotoFilter'");
    target.lin_filter = Utils.castView(view, R.id.lin_filter, "field 'lin_filter'", LinearLayout.class);
    linFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
    // img_sort and img_filter have no field in the fragment, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.img_sort, "method 'sortAllVehicles'");
    imgSortClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAllVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'gotoFilter'");
    imgFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before anything else, so a repeated call throws instead of clearing
    // twice.
    BrowseCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after unbinding.
    target.viewpager = null;
    target.tab_indicator = null;
    target.fab_search = null;
    target.edtx_search2 = null;
    target.edtx_search1 = null;
    target.img_search1 = null;
    target.img_search2 = null;
    target.card_sort = null;
    target.txt_sort = null;
    target.txt_filter = null;
    target.lin_sort = null;
    target.lin_filter = null;

    // Each anonymous listener captures the fragment, so the listeners are removed to stop the
    // views from keeping it reachable.
    fabSearchClickable.setOnClickListener(null);
    fabSearchClickable = null;
    txtSortClickable.setOnClickListener(null);
    txtSortClickable = null;
    txtFilterClickable.setOnClickListener(null);
    txtFilterClickable = null;
    linSortClickable.setOnClickListener(null);
    linSortClickable = null;
    linFilterClickable.setOnClickListener(null);
    linFilterClickable = null;
    imgSortClickable.setOnClickListener(null);
    imgSortClickable = null;
    imgFilterClickable.setOnClickListener(null);
    imgFilterClickable = null;
  }
}

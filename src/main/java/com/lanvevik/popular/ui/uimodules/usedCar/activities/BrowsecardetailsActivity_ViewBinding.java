/*
 * Connects BrowsecardetailsActivity's annotated fields to views found by id in a source view, and
 * wires taps on five views to the activity's compare, favourite and back methods. Views that carry
 * a click listener are also kept in fields here so unbind can remove those listeners; unbind then
 * nulls every bound field on the activity and may be called only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview.ShimmerRecyclerView;

/**
 * Binds the views and click handlers of BrowsecardetailsActivity, as ButterKnife's compiler generates it.
 */
public class BrowsecardetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private BrowsecardetailsActivity target;

  private View viewImgCompareClicked;
  private View viewImgFavouriteClicked;
  private View viewTxtCompCountClicked;
  private View viewRelCompareClicked;
  private View viewImgBackClicked;

  @UiThread
  public BrowsecardetailsActivity_ViewBinding(BrowsecardetailsActivity target) {
    // With only the activity given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowsecardetailsActivity_ViewBinding(final BrowsecardetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.recycler_vehiclelist = Utils.findRequiredViewAsType(source, R.id.recycler_vehiclelist, "field 'recycler_vehiclelist'", ShimmerRecyclerView.class);
    target.toolbar_usedcars = Utils.findRequiredViewAsType(source, R.id.toolbar_usedcars, "field 'toolbar_usedcars'", Toolbar.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // This view is used twice, once as a field and once as a click source; the local view variable
    // is reused for each such pair.
    view = Utils.findRequiredView(source, R.id.img_compare, "field 'img_compare' and method 'clicktoCompare'");
    target.img_compare = Utils.castView(view, R.id.img_compare, "field 'img_compare'", ImageButton.class);
    viewImgCompareClicked = view;
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so
    // the compare action does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoCompare();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_favourite, "field 'img_favourite' and method 'clicktoFavourite'");
    target.img_favourite = Utils.castView(view, R.id.img_favourite, "field 'img_favourite'", ImageButton.class);
    viewImgFavouriteClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoFavourite();
      }
    });
    // The count text and the layout below also call clicktoCompare, so three views lead to the
    // same action.
    view = Utils.findRequiredView(source, R.id.txt_comp_count, "field 'txt_comp_count' and method 'clicktoCompare'");
    target.txt_comp_count = Utils.castView(view, R.id.txt_comp_count, "field 'txt_comp_count'", TextView.class);
    viewTxtCompCountClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoCompare();
      }
    });
    target.txt_noti_count = Utils.findRequiredViewAsType(source, R.id.txt_noti_count, "field 'txt_noti_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_compare, "field 'rel_compare' and method 'clicktoCompare'");
    target.rel_compare = Utils.castView(view, R.id.rel_compare, "field 'rel_compare'", RelativeLayout.class);
    viewRelCompareClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoCompare();
      }
    });
    // img_back has no field on the activity; only its click is bound, yet the view is still kept
    // so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'gotoBackpage'");
    viewImgBackClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBackpage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsecardetailsActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_vehiclelist = null;
    target.toolbar_usedcars = null;
    target.txt_title = null;
    target.img_compare = null;
    target.img_favourite = null;
    target.txt_comp_count = null;
    target.txt_noti_count = null;
    target.rel_compare = null;

    // Listeners are removed before the views are dropped so they no longer hold the activity.
    viewImgCompareClicked.setOnClickListener(null);
    viewImgCompareClicked = null;
    viewImgFavouriteClicked.setOnClickListener(null);
    viewImgFavouriteClicked = null;
    viewTxtCompCountClicked.setOnClickListener(null);
    viewTxtCompCountClicked = null;
    viewRelCompareClicked.setOnClickListener(null);
    viewRelCompareClicked = null;
    viewImgBackClicked.setOnClickListener(null);
    viewImgBackClicked = null;
  }
}

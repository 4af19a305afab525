/*
 * Connects UsedCarsActivity's fields to its toolbar, title, tabs, pager and counter views, and
 * wires five clickable views to three of its methods. Three of them, the compare count text, the
 * compare image button and the compare container, all call clicktoCompare, so a tap on any of them
 * starts the same action. img_back calls backPress and img_favourite calls clicktoFavourite. Each
 * clickable view is kept so unbind can clear its listener; unbind may run only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

/**
 * Binds the views and click handlers of UsedCarsActivity, as ButterKnife's compiler generates it.
 */
public class UsedCarsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards.
   */
  private UsedCarsActivity target;

  private View viewImgBackClicked;
  private View viewTxtCompCountClicked;
  private View viewImgCompareClicked;
  private View viewImgFavouriteClicked;
  /**
   * There is one field per listener even where three views share clicktoCompare, because each view
   * got a listener of its own.
   */
  private View viewRelCompareClicked;

  @UiThread
  public UsedCarsActivity_ViewBinding(UsedCarsActivity target) {
    // The decor view covers the whole window, including the toolbar, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedCarsActivity_ViewBinding(final UsedCarsActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming img_back and backPress, if the id is missing or the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'backPress'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBackClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.toolbar_usedcars = Utils.findRequiredViewAsType(source, R.id.toolbar_usedcars, "field 'toolbar_usedcars'", Toolbar.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txt_noti_count = Utils.findRequiredViewAsType(source, R.id.txt_noti_count, "field 'txt_noti_count'", TextView.class);
    // A tap on the count text is handled exactly like a tap on the compare icon.
    view = Utils.findRequiredView(source, R.id.txt_comp_count, "field 'txt_comp_count' and method 'clicktoCompare'");
    target.txt_comp_count = Utils.castView(view, R.id.txt_comp_count, "field 'txt_comp_count'", TextView.class);
    viewTxtCompCountClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoCompare();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_compare, "field 'img_compare' and method 'clicktoCompare'");
    target.img_compare = Utils.castView(view, R.id.img_compare, "field 'img_compare'", ImageButton.class);
    viewImgCompareClicked = view;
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
    // The container gets the same handler, so a tap on the container itself also reaches
    // clicktoCompare.
    view = Utils.findRequiredView(source, R.id.rel_compare, "field 'rel_compare' and method 'clicktoCompare'");
    target.rel_compare = Utils.castView(view, R.id.rel_compare, "field 'rel_compare'", RelativeLayout.class);
    viewRelCompareClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoCompare();
      }
    });
    // Bound for display only; no click handler is set on it here.
    target.rel_fav_ct = Utils.findRequiredViewAsType(source, R.id.rel_fav_ct, "field 'rel_fav_ct'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the exception above.
    this.target = null;

    target.img_back = null;
    target.toolbar_usedcars = null;
    target.txt_title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.txt_noti_count = null;
    target.txt_comp_count = null;
    target.img_compare = null;
    target.img_favourite = null;
    target.rel_compare = null;
    target.rel_fav_ct = null;

    // All five listeners are removed, including the three that share clicktoCompare, so none of
    // them keeps a reference to the activity.
    viewImgBackClicked.setOnClickListener(null);
    viewImgBackClicked = null;
    viewTxtCompCountClicked.setOnClickListener(null);
    viewTxtCompCountClicked = null;
    viewImgCompareClicked.setOnClickListener(null);
    viewImgCompareClicked = null;
    viewImgFavouriteClicked.setOnClickListener(null);
    viewImgFavouriteClicked = null;
    viewRelCompareClicked.setOnClickListener(null);
    viewRelCompareClicked = null;
  }
}

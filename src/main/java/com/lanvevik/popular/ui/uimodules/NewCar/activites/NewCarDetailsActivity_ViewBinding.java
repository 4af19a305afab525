/*
 * Looks up each required view of NewCarDetailsActivity under the given root, stores it in the
 * activity's fields and attaches debounced click listeners that call the activity's handlers;
 * unbind undoes all of it. The one-argument constructor uses the window's decor view as the root.
 * The clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has cleared the activity's fields. Bind once and unbind once; a second unbind
 * throws.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

/**
 * ButterKnife binding of NewCarDetailsActivity: its views, the toolbar to backpress(), the heart
 * to clicktoFavourite() and the two buttons to clickToTestDrive() and clickToBookNow().
 */
public class NewCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the bindings as cleared.
   */
  private NewCarDetailsActivity target;

  private View viewToolbarCarsDetails;

  private View viewImgFavourite;

  private View viewFabBookNow;

  private View viewFabTstDrive;

  @UiThread
  public NewCarDetailsActivity_ViewBinding(NewCarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarDetailsActivity_ViewBinding(final NewCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, when the id is not in the layout, so a
    // renamed id fails when the screen is bound rather than on the first click.
    view = Utils.findRequiredView(source, R.id.toolbar_carsDetails, "field 'toolbar_carsDetails' and method 'backpress'");
    target.toolbar_carsDetails = Utils.castView(view, R.id.toolbar_carsDetails, "field 'toolbar_carsDetails'", Toolbar.class);
    viewToolbarCarsDetails = view;
    // DebouncingOnClickListener debounces repeated clicks, so a quick double tap on the toolbar
    // does not call backpress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backpress();
      }
    });
    // findRequiredViewAsType both finds and casts the view, and throws if it is missing or of
    // another type.
    target.recycler_Car_detail = Utils.findRequiredViewAsType(source, R.id.recycler_Car_detail, "field 'recycler_Car_detail'", RecyclerView.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
    target.txt_carName = Utils.findRequiredViewAsType(source, R.id.txt_carName, "field 'txt_carName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_favourite, "field 'img_favourite' and method 'clicktoFavourite'");
    target.img_favourite = Utils.castView(view, R.id.img_favourite, "field 'img_favourite'", ImageView.class);
    viewImgFavourite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktoFavourite();
      }
    });
    target.txt_noti_count = Utils.findRequiredViewAsType(source, R.id.txt_noti_count, "field 'txt_noti_count'", TextView.class);
    target.rec_tablayout = Utils.findRequiredViewAsType(source, R.id.rec_tablayout, "field 'rec_tablayout'", RecyclerView.class);
    target.lin_test_book = Utils.findRequiredViewAsType(source, R.id.lin_test_book, "field 'lin_test_book'", LinearLayout.class);
    // Each button gets its own listener and its own field here, so unbind can detach each one
    // separately.
    view = Utils.findRequiredView(source, R.id.fab_book_now, "field 'fab_book_now' and method 'clickToBookNow'");
    target.fab_book_now = Utils.castView(view, R.id.fab_book_now, "field 'fab_book_now'", FloatingActionButton.class);
    viewFabBookNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickToBookNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_tst_drive, "field 'fab_tst_drive' and method 'clickToTestDrive'");
    target.fab_tst_drive = Utils.castView(view, R.id.fab_tst_drive, "field 'fab_tst_drive'", FloatingActionButton.class);
    viewFabTstDrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickToTestDrive();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetailsActivity target = this.target;
    // Reading the target into a local first lets the field be nulled before the views are
    // released; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity sees null.
    target.toolbar_carsDetails = null;
    target.recycler_Car_detail = null;
    target.tab_indicator = null;
    target.txt_carName = null;
    target.img_favourite = null;
    target.txt_noti_count = null;
    target.rec_tablayout = null;
    target.lin_test_book = null;
    target.fab_book_now = null;
    target.fab_tst_drive = null;

    // The listeners capture the activity, so each one is removed to stop a late click from
    // reaching it once it is unbound.
    viewToolbarCarsDetails.setOnClickListener(null);
    viewToolbarCarsDetails = null;
    viewImgFavourite.setOnClickListener(null);
    viewImgFavourite = null;
    viewFabBookNow.setOnClickListener(null);
    viewFabBookNow = null;
    viewFabTstDrive.setOnClickListener(null);
    viewFabTstDrive = null;
  }
}

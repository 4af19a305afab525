/*
 * Looks up each required view of NewCarsActivity under the given root, stores it in the activity's
 * fields and wires debounced click listeners to its handlers; unbind clears the fields and removes
 * the listeners. The one-argument constructor uses the window's decor view as the root. Views that
 * carry a listener are also kept here, so their listeners can be removed after the activity's
 * fields are nulled. Each binding is meant to be unbound once; a second unbind throws.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.custom_recycler.InfiniteRotationView;

/**
 * ButterKnife binding of NewCarsActivity: its views, the back arrow to backtopage() and the heart,
 * its frame and its count to callFavActivity().
 */
public class NewCarsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private NewCarsActivity target;

  private View viewImgFavourite;

  private View viewRelFavCt;

  private View viewTxtFavCount;

  private View viewImgBackT;

  @UiThread
  public NewCarsActivity_ViewBinding(NewCarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarsActivity_ViewBinding(final NewCarsActivity target, View source) {
    this.target = target;

    View view;
    // The field named viewpager is bound as a ViewFlipper; the cast throws if the layout's view
    // with this id is of another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewFlipper.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.card_search = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'card_search'", CardView.class);
    target.card_search_top = Utils.findRequiredViewAsType(source, R.id.card_search_top, "field 'card_search_top'", CardView.class);
    target.edt_search1 = Utils.findRequiredViewAsType(source, R.id.edt_search1, "field 'edt_search1'", AppCompatEditText.class);
    target.edt_search2 = Utils.findRequiredViewAsType(source, R.id.edt_search2, "field 'edt_search2'", AppCompatEditText.class);
    // A view type from the infiniteindicator library; the layout must use exactly this class, or
    // the cast fails when the screen is bound.
    target.indicator_image_slider = Utils.findRequiredViewAsType(source, R.id.indicator_image_slider, "field 'indicator_image_slider'", InfiniteIndicator.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
    target.rec_newCars = Utils.findRequiredViewAsType(source, R.id.rec_newCars, "field 'rec_newCars'", RecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // The id infinte_rotate feeds the field infiniteRotationView, so a failed lookup reports the
    // field's name in the description, not the id's.
    target.infiniteRotationView = Utils.findRequiredViewAsType(source, R.id.infinte_rotate, "field 'infiniteRotationView'", InfiniteRotationView.class);
    // The heart, its frame and the count text all call callFavActivity, so a tap anywhere on the
    // favourites badge opens the same screen; each view still gets its own listener and its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.img_favourite, "field 'img_favourite' and method 'callFavActivity'");
    target.img_favourite = Utils.castView(view, R.id.img_favourite, "field 'img_favourite'", ImageButton.class);
    viewImgFavourite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callFavActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_fav_ct, "field 'rel_fav_ct' and method 'callFavActivity'");
    target.rel_fav_ct = Utils.castView(view, R.id.rel_fav_ct, "field 'rel_fav_ct'", RelativeLayout.class);
    viewRelFavCt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callFavActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fav_count, "field 'txt_fav_count' and method 'callFavActivity'");
    target.txt_fav_count = Utils.castView(view, R.id.txt_fav_count, "field 'txt_fav_count'", TextView.class);
    viewTxtFavCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callFavActivity();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_newcars = Utils.findRequiredViewAsType(source, R.id.toolbar_newcars, "field 'toolbar_newcars'", Toolbar.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    // The back arrow is bound only for its click, with no field in the activity, so this object's
    // field is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.img_back_t, "method 'backtopage'");
    viewImgBackT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backtopage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarsActivity target = this.target;
    // Guards against a second unbind; the target is read into a local so its field can be nulled
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen bound fields are nulled, including the four views that also carry listeners.
    target.viewpager = null;
    target.app_bar = null;
    target.card_search = null;
    target.card_search_top = null;
    target.edt_search1 = null;
    target.edt_search2 = null;
    target.indicator_image_slider = null;
    target.tab_indicator = null;
    target.rec_newCars = null;
    target.txt_nodata = null;
    target.infiniteRotationView = null;
    target.img_favourite = null;
    target.rel_fav_ct = null;
    target.txt_fav_count = null;
    target.toolbar = null;
    target.toolbar_newcars = null;
    target.txt_heading = null;

    // Each of the four listeners captures the activity; removing them stops a late click from
    // calling into it after unbind.
    viewImgFavourite.setOnClickListener(null);
    viewImgFavourite = null;
    viewRelFavCt.setOnClickListener(null);
    viewRelFavCt = null;
    viewTxtFavCount.setOnClickListener(null);
    viewTxtFavCount = null;
    viewImgBackT.setOnClickListener(null);
    viewImgBackT = null;
  }
}

/*
 * Connects BrowsecarFirstholder's annotated fields to the views of one row. The constructor looks
 * up each id in the source view and stores the typed result in the holder; unbind clears those
 * references again, and it can succeed only once per binding.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class BrowsecarFirstholder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null in unbind; the null value doubles as the marker
   * that the bindings are already gone.
   */
  private BrowsecarFirstholder target;

  @UiThread
  public BrowsecarFirstholder_ViewBinding(BrowsecarFirstholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent. The quoted field
    // name appears in that error message, and the class argument is used to cast the view.
    target.viewpager_vehicle = Utils.findRequiredViewAsType(source, R.id.viewpager_vehicle, "field 'viewpager_vehicle'", ViewFlipper.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.txt_photocount = Utils.findRequiredViewAsType(source, R.id.txt_photocount, "field 'txt_photocount'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.img_favourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'img_favourite'", AppCompatImageView.class);
    target.txt_vehicle_name = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_name, "field 'txt_vehicle_name'", TextView.class);
    target.img_compare = Utils.findRequiredViewAsType(source, R.id.img_compare, "field 'img_compare'", CardView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", CardView.class);
    target.year_tit = Utils.findRequiredViewAsType(source, R.id.year_tit, "field 'year_tit'", TextView.class);
    target.txt_year = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txt_year'", TextView.class);
    target.txt_distance_tit = Utils.findRequiredViewAsType(source, R.id.txt_distance_tit, "field 'txt_distance_tit'", TextView.class);
    target.txt_distance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txt_distance'", TextView.class);
    target.txt_fuel_tit = Utils.findRequiredViewAsType(source, R.id.txt_fuel_tit, "field 'txt_fuel_tit'", TextView.class);
    target.txt_fueltype = Utils.findRequiredViewAsType(source, R.id.txt_fueltype, "field 'txt_fueltype'", TextView.class);
    target.img_popular_certified = Utils.findRequiredViewAsType(source, R.id.img_popular_certified, "field 'img_popular_certified'", AppCompatImageView.class);
    target.img_vehicle = Utils.findRequiredViewAsType(source, R.id.img_vehicle, "field 'img_vehicle'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsecarFirstholder target = this.target;
    // A second call finds target already null and throws, so each binding is meant to be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later unbind hits the check
    // above even if clearing is interrupted.
    this.target = null;

    // Nulling every view field lets the holder stop referencing the row's views; after this, the
    // holder's getters return null.
    target.viewpager_vehicle = null;
    target.tablayout = null;
    target.txt_photocount = null;
    target.txt_price = null;
    target.txt_location = null;
    target.img_favourite = null;
    target.txt_vehicle_name = null;
    target.img_compare = null;
    target.img_share = null;
    target.year_tit = null;
    target.txt_year = null;
    target.txt_distance_tit = null;
    target.txt_distance = null;
    target.txt_fuel_tit = null;
    target.txt_fueltype = null;
    target.img_popular_certified = null;
    target.img_vehicle = null;
    target.progressBar = null;
  }
}

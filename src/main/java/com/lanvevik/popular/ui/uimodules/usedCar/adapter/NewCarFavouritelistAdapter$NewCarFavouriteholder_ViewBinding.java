/*
 * Attaches a favourite-car row holder's six views by id (image, name, variant, year, delete icon
 * and clickable card) and detaches them on unbind. Construction fails if any required view is
 * missing or has another type. After unbind the target is null, so a second call throws.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarFavouritelistAdapter$NewCarFavouriteholder_ViewBinding implements Unbinder {
  private NewCarFavouritelistAdapter.NewCarFavouriteholder target;

  @UiThread
  public NewCarFavouritelistAdapter$NewCarFavouriteholder_ViewBinding(
      NewCarFavouritelistAdapter.NewCarFavouriteholder target, View source) {
    this.target = target;

    // The img_car field is filled from the img_license id, so the row layout must define that id.
    target.img_car = Utils.findRequiredViewAsType(source, R.id.img_license, "field 'img_car'", ImageView.class);
    target.txt_vehiclename = Utils.findRequiredViewAsType(source, R.id.txt_vehiclename, "field 'txt_vehiclename'", TextView.class);
    target.txt_varient = Utils.findRequiredViewAsType(source, R.id.txt_varient, "field 'txt_varient'", TextView.class);
    target.txt_year = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txt_year'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.cardcick = Utils.findRequiredViewAsType(source, R.id.cardcick, "field 'cardcick'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarFavouritelistAdapter.NewCarFavouriteholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the check above guards every later call.
    this.target = null;

    target.img_car = null;
    target.txt_vehiclename = null;
    target.txt_varient = null;
    target.txt_year = null;
    target.img_delete = null;
    target.cardcick = null;
  }
}

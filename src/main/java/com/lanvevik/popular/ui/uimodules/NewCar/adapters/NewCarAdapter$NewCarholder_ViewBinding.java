/*
 * Fills and clears the six view fields of a NewCarAdapter.NewCarholder. The constructor looks each
 * view up by id in the row's source view and writes it into the holder. unbind nulls the same
 * fields and drops the holder reference.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarAdapter$NewCarholder_ViewBinding implements Unbinder {
  private NewCarAdapter.NewCarholder target;

  @UiThread
  public NewCarAdapter$NewCarholder_ViewBinding(NewCarAdapter.NewCarholder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, fails here and names the
    // quoted field in the message.
    target.img_vehicle = Utils.findRequiredViewAsType(source, R.id.img_vehicle, "field 'img_vehicle'", ImageView.class);
    target.img_favourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'img_favourite'", AppCompatImageView.class);
    target.txt_vehicle_name = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_name, "field 'txt_vehicle_name'", TextView.class);
    target.txt_frm_price = Utils.findRequiredViewAsType(source, R.id.txt_frm_price, "field 'txt_frm_price'", TextView.class);
    target.img_nexa_pow = Utils.findRequiredViewAsType(source, R.id.img_nexa_pow, "field 'img_nexa_pow'", ImageView.class);
    target.layout_nexa = Utils.findRequiredViewAsType(source, R.id.layout_nexa, "field 'layout_nexa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarAdapter.NewCarholder target = this.target;
    // The first call clears target, so a second call reaches this check and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views from the holder; later access to them through
    // the holder sees null.
    target.img_vehicle = null;
    target.img_favourite = null;
    target.txt_vehicle_name = null;
    target.txt_frm_price = null;
    target.img_nexa_pow = null;
    target.layout_nexa = null;
  }
}

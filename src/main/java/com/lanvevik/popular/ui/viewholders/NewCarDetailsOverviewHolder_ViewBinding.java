/*
 * Connects a NewCarDetailsOverviewHolder to its row layout and later disconnects it. The
 * constructor looks up each of the holder's nineteen view fields in the source view by resource id
 * and writes it straight into the holder's package-private field, which is why those fields cannot
 * be private. unbind reverses this by clearing every field, and it may run only once per binding
 * object. The held target reference is the state that records whether it has already run.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetailsOverviewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks this binding as cleared.
   */
  private NewCarDetailsOverviewHolder target;

  /**
   * Must run on the UI thread. A lookup throws if its id is absent from source or the view found
   * is not of the given class, so a layout missing any one of the nineteen ids cannot be bound.
   */
  @UiThread
  public NewCarDetailsOverviewHolder_ViewBinding(NewCarDetailsOverviewHolder target, View source) {
    this.target = target;

    // The quoted third argument serves only to name the field in that exception's message.
    target.card_carimg = Utils.findRequiredViewAsType(source, R.id.card_carimg, "field 'card_carimg'", CardView.class);
    target.img_favourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'img_favourite'", AppCompatImageView.class);
    target.recyle_colors = Utils.findRequiredViewAsType(source, R.id.recyle_colors, "field 'recyle_colors'", RecyclerView.class);
    target.txt_vehicle_name = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_name, "field 'txt_vehicle_name'", TextView.class);
    target.txt_frm_price = Utils.findRequiredViewAsType(source, R.id.txt_frm_price, "field 'txt_frm_price'", TextView.class);
    target.txt_showroom_price = Utils.findRequiredViewAsType(source, R.id.txt_showroom_price, "field 'txt_showroom_price'", TextView.class);
    target.txt_poweredBY = Utils.findRequiredViewAsType(source, R.id.txt_poweredBY, "field 'txt_poweredBY'", TextView.class);
    target.img_nexa_pow = Utils.findRequiredViewAsType(source, R.id.img_nexa_pow, "field 'img_nexa_pow'", ImageView.class);
    target.img_vehicle = Utils.findRequiredViewAsType(source, R.id.img_vehicle, "field 'img_vehicle'", ImageView.class);
    target.img_vehicle_sub = Utils.findRequiredViewAsType(source, R.id.img_vehicle_sub, "field 'img_vehicle_sub'", ImageView.class);
    target.color_card = Utils.findRequiredViewAsType(source, R.id.color_card, "field 'color_card'", CardView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.txt_engine_unit = Utils.findRequiredViewAsType(source, R.id.txt_engine_unit, "field 'txt_engine_unit'", TextView.class);
    target.txt_millage = Utils.findRequiredViewAsType(source, R.id.txt_millage, "field 'txt_millage'", TextView.class);
    target.txt_engine_value = Utils.findRequiredViewAsType(source, R.id.txt_engine_value, "field 'txt_engine_value'", TextView.class);
    target.txt_engine_tit = Utils.findRequiredViewAsType(source, R.id.txt_engine_tit, "field 'txt_engine_tit'", TextView.class);
    target.txt_transm = Utils.findRequiredViewAsType(source, R.id.txt_transm, "field 'txt_transm'", TextView.class);
    target.txt_transm_tit = Utils.findRequiredViewAsType(source, R.id.txt_transm_tit, "field 'txt_transm_tit'", TextView.class);
    target.txt_fuel_typ = Utils.findRequiredViewAsType(source, R.id.txt_fuel_typ, "field 'txt_fuel_typ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetailsOverviewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding drops its own reference to the holder, even
    // though the holder itself stays alive.
    this.target = null;

    // From here on every getter of the holder returns null, so code that touches the holder's
    // views after unbind gets null.
    target.card_carimg = null;
    target.img_favourite = null;
    target.recyle_colors = null;
    target.txt_vehicle_name = null;
    target.txt_frm_price = null;
    target.txt_showroom_price = null;
    target.txt_poweredBY = null;
    target.img_nexa_pow = null;
    target.img_vehicle = null;
    target.img_vehicle_sub = null;
    target.color_card = null;
    target.card_view = null;
    target.txt_engine_unit = null;
    target.txt_millage = null;
    target.txt_engine_value = null;
    target.txt_engine_tit = null;
    target.txt_transm = null;
    target.txt_transm_tit = null;
    target.txt_fuel_typ = null;
  }
}

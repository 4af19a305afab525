/*
 * Binds and unbinds the view fields of a MyVehiclesAdapter.MyVehicleholder. The constructor looks
 * up each required child of the row view by resource id and stores it, cast to the field's type,
 * on the holder. unbind later sets all nine fields back to null. The constructor must run first,
 * and once unbind has run a second call throws IllegalStateException.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.lanvevik.popular.R;

public class MyVehiclesAdapter$MyVehicleholder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyVehiclesAdapter.MyVehicleholder target;

  @UiThread
  public MyVehiclesAdapter$MyVehicleholder_ViewBinding(MyVehiclesAdapter.MyVehicleholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.img_vehicle = Utils.findRequiredViewAsType(source, R.id.img_vehicle, "field 'img_vehicle'", AdjustableImageView.class);
    target.txt_myvehiclename = Utils.findRequiredViewAsType(source, R.id.txt_myvehiclename, "field 'txt_myvehiclename'", TextView.class);
    target.txt_variant = Utils.findRequiredViewAsType(source, R.id.txt_variant, "field 'txt_variant'", TextView.class);
    target.txt_var_tit = Utils.findRequiredViewAsType(source, R.id.txt_var_tit, "field 'txt_var_tit'", TextView.class);
    target.txt_regno_tit = Utils.findRequiredViewAsType(source, R.id.txt_regno_tit, "field 'txt_regno_tit'", TextView.class);
    target.txt_regno = Utils.findRequiredViewAsType(source, R.id.txt_regno, "field 'txt_regno'", TextView.class);
    target.card_delete = Utils.findRequiredViewAsType(source, R.id.card_delete, "field 'card_delete'", CardView.class);
    target.card_edit = Utils.findRequiredViewAsType(source, R.id.card_edit, "field 'card_edit'", CardView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable after this.target is cleared, so its fields can
    // still be nulled below.
    MyVehiclesAdapter.MyVehicleholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means any later unbind call fails the null check above.
    this.target = null;

    target.img_vehicle = null;
    target.txt_myvehiclename = null;
    target.txt_variant = null;
    target.txt_var_tit = null;
    target.txt_regno_tit = null;
    target.txt_regno = null;
    target.card_delete = null;
    target.card_edit = null;
    target.space = null;
  }
}

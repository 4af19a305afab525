/*
 * Wires SellmyCarFragment's annotated fields to views found under a given root view and makes
 * three of those views call addnewVehicle on click, through listeners that drop clicks arriving in
 * quick succession. Each required view is looked up by id and fails at once if it is absent or of
 * the wrong type. unbind reverses this a single time: it nulls the fragment's fields, removes the
 * click listeners and drops its own references, and a second call throws.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SellmyCarFragment_ViewBinding implements Unbinder {
  private SellmyCarFragment target;

  /**
   * Held only so unbind can later remove the click listener from this view.
   */
  private View view7f0a00d2;

  private View view7f0a00d1;

  /**
   * textView_content has no field in the fragment, so this reference is its only handle.
   */
  private View view7f0a0555;

  @UiThread
  public SellmyCarFragment_ViewBinding(final SellmyCarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_addnewvehicle, "field 'card_addnewvehicle' and method 'addnewVehicle'");
    target.card_addnewvehicle = Utils.castView(view, R.id.card_addnewvehicle, "field 'card_addnewvehicle'", CardView.class);
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addnewVehicle();
      }
    });
    target.rec_sellmycar = Utils.findRequiredViewAsType(source, R.id.rec_sellmycar, "field 'rec_sellmycar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_add, "field 'card_add' and method 'addnewVehicle'");
    target.card_add = Utils.castView(view, R.id.card_add, "field 'card_add'", CardView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addnewVehicle();
      }
    });
    target.txt_add = Utils.findRequiredViewAsType(source, R.id.txt_add, "field 'txt_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_content, "method 'addnewVehicle'");
    view7f0a0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addnewVehicle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellmyCarFragment target = this.target;
    // Clearing target first makes any later call stop here instead of touching fields already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_addnewvehicle = null;
    target.rec_sellmycar = null;
    target.card_add = null;
    target.txt_add = null;

    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a0555.setOnClickListener(null);
    view7f0a0555 = null;
  }
}

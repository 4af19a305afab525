/*
 * Wires an Overviewfeatureholder to its row. It finds the feature list, the expand button and the
 * feature-name text by id, and it makes taps on the card, the button or the text all call the
 * holder's clickToCompare through debouncing listeners. unbind reverses every step: it clears the
 * holder's fields, removes each listener and may run only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class OverviewFeaturesAdapter$Overviewfeatureholder_ViewBinding implements Unbinder {
  private OverviewFeaturesAdapter.Overviewfeatureholder target;

  /**
   * The clicked views are kept in these fields so unbind can detach their listeners later.
   */
  private View view7f0a02dd;

  private View view7f0a05f3;

  private View view7f0a00c7;

  @UiThread
  public OverviewFeaturesAdapter$Overviewfeatureholder_ViewBinding(
      final OverviewFeaturesAdapter.Overviewfeatureholder target, View source) {
    this.target = target;

    View view;
    target.rec_features = Utils.findRequiredViewAsType(source, R.id.rec_features, "field 'rec_features'", RecyclerView.class);
    // The message names both the field and the method because this one view serves as both.
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'clickToCompare'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", AppCompatImageButton.class);
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCompare();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_comparefeature, "field 'txt_comparefeature' and method 'clickToCompare'");
    target.txt_comparefeature = Utils.castView(view, R.id.txt_comparefeature, "field 'txt_comparefeature'", TextView.class);
    view7f0a05f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCompare();
      }
    });
    // The card only gets a click handler; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.card, "method 'clickToCompare'");
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCompare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewFeaturesAdapter.Overviewfeatureholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_features = null;
    target.imgbtn_expand = null;
    target.txt_comparefeature = null;

    // Removing the listeners stops a tap on a recycled view from calling into the released holder.
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}

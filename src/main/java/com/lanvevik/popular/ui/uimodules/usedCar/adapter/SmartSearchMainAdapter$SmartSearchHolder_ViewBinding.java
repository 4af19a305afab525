/*
 * Wires a smart-search row's views to its holder with ButterKnife: the icon, label and card are
 * looked up, stored on the holder and given debounced click listeners that all call clickcard,
 * while the indicator image is only looked up. The three clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SmartSearchMainAdapter$SmartSearchHolder_ViewBinding implements Unbinder {
  private SmartSearchMainAdapter.SmartSearchHolder target;

  /**
   * Holds the icon view so unbind can clear its click listener; the next two fields do the same
   * for the label and the card.
   */
  private View view7f0a02ae;

  private View view7f0a0676;

  private View view7f0a00c7;

  @UiThread
  public SmartSearchMainAdapter$SmartSearchHolder_ViewBinding(
      final SmartSearchMainAdapter.SmartSearchHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'img_icon' and method 'clickcard'");
    target.img_icon = Utils.castView(view, R.id.img_icon, "field 'img_icon'", ImageView.class);
    view7f0a02ae = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a rapid double tap calls clickcard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_smartsearchicon, "field 'txt_smartsearchicon' and method 'clickcard'");
    target.txt_smartsearchicon = Utils.castView(view, R.id.txt_smartsearchicon, "field 'txt_smartsearchicon'", TextView.class);
    view7f0a0676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickcard();
      }
    });
    target.img_indicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'img_indicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'clickcard'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", CardView.class);
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickcard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSearchMainAdapter.SmartSearchHolder target = this.target;
    // Unbinding twice throws since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_smartsearchicon = null;
    target.img_indicator = null;
    target.card = null;

    view7f0a02ae.setOnClickListener(null);
    view7f0a02ae = null;
    view7f0a0676.setOnClickListener(null);
    view7f0a0676 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}

/*
 * Binds the header row holder's views to its fields and wires its click handlers, and undoes both
 * on unbind. The constructor finds each view in the inflated row and casts it to the field's
 * widget type. It attaches debounced click listeners that forward to the holder's methods: the
 * expand button, title text and card call clickToCompare, and the two tab buttons call the
 * highlight methods. Each clickable view is also kept in a private field so unbind can detach its
 * listener, and unbind may run only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BrowseCarDetailsHeaderAdapter$BrowseCarDetailsHeaderholder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private BrowseCarDetailsHeaderAdapter.BrowseCarDetailsHeaderholder target;

  /**
   * Each clickable view is kept so unbind can remove its listener later; the card's view (held
   * below) has no holder field at all and is reachable only through this class.
   */
  private View view7f0a02dd;

  private View view7f0a05f3;

  private View view7f0a00a7;

  private View view7f0a00a0;

  private View view7f0a00c7;

  @UiThread
  public BrowseCarDetailsHeaderAdapter$BrowseCarDetailsHeaderholder_ViewBinding(
      final BrowseCarDetailsHeaderAdapter.BrowseCarDetailsHeaderholder target, View source) {
    this.target = target;

    View view;
    // A missing id in the row layout, or a view of another type, makes this lookup throw with a
    // message naming the field, so the layout must contain all six ids plus the card.
    target.rec_features = Utils.findRequiredViewAsType(source, R.id.rec_features, "field 'rec_features'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'clickToCompare'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", AppCompatImageButton.class);
    view7f0a02dd = view;
    // ButterKnife's debouncing listener drops a further tap that arrives before the previous one
    // has been dispatched, so a quick double tap toggles the row once instead of twice.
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
    target.layout_specfeature = Utils.findRequiredViewAsType(source, R.id.layout_specfeature, "field 'layout_specfeature'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_specificat, "field 'btn_specificat' and method 'clickTohighlight_overview'");
    target.btn_specificat = Utils.castView(view, R.id.btn_specificat, "field 'btn_specificat'", Button.class);
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTohighlight_overview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_features, "field 'btn_features' and method 'clickTohighlightfeatures'");
    target.btn_features = Utils.castView(view, R.id.btn_features, "field 'btn_features'", Button.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTohighlightfeatures();
      }
    });
    // Only the click is bound for the card, so three views (expand button, title text, card) all
    // end in the same clickToCompare toggle.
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
    BrowseCarDetailsHeaderAdapter.BrowseCarDetailsHeaderholder target = this.target;
    // Bindings are one-shot: a second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_features = null;
    target.imgbtn_expand = null;
    target.txt_comparefeature = null;
    target.layout_specfeature = null;
    target.btn_specificat = null;
    target.btn_features = null;

    // Clearing the listeners drops the anonymous listeners' references to the holder, which they
    // captured as the final target.
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}

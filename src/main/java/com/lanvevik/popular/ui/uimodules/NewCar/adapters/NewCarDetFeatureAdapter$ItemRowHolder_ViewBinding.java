/*
 * Wires the views of one feature row to the holder's fields and click methods, and undoes that
 * wiring in unbind. The constructor looks up each view in the inflated row by id, casts it to the
 * field's type and stores it in the holder. If a view is missing or has the wrong type, the lookup
 * fails right there, and the quoted field text appears in the error message. The card, heading and
 * expand arrow all route to clickToCompare, and the two toggle buttons go to their own highlight
 * methods. Each clickable view is also kept in a private field so that unbind can detach its
 * listener.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetFeatureAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which also marks the binding as used up.
   */
  private NewCarDetFeatureAdapter.ItemRowHolder target;

  /**
   * The card view is kept only so unbind can remove its click listener; the four view fields below
   * do the same for the heading, the expand arrow and the two toggle buttons.
   */
  private View view7f0a00c7;

  private View view7f0a0610;

  private View view7f0a02dd;

  private View view7f0a00ab;

  private View view7f0a00ac;

  @UiThread
  public NewCarDetFeatureAdapter$ItemRowHolder_ViewBinding(
      final NewCarDetFeatureAdapter.ItemRowHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'clickToCompare'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", CardView.class);
    view7f0a00c7 = view;
    // Tapping the card, the heading or the expand arrow runs the same toggle, so the whole header
    // acts as one target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCompare();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_feature_head, "field 'txt_feature_head' and method 'clickToCompare'");
    target.txt_feature_head = Utils.castView(view, R.id.txt_feature_head, "field 'txt_feature_head'", TextView.class);
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCompare();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'clickToCompare'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", AppCompatImageButton.class);
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCompare();
      }
    });
    // The toggle container is bound without a click handler; only the two buttons inside it
    // respond to taps.
    target.layout_toggle_feat = Utils.findRequiredViewAsType(source, R.id.layout_toggle_feat, "field 'layout_toggle_feat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tog_feature_one, "field 'btn_tog_feature_one' and method 'clickTohighlight_butOne'");
    target.btn_tog_feature_one = Utils.castView(view, R.id.btn_tog_feature_one, "field 'btn_tog_feature_one'", Button.class);
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTohighlight_butOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tog_feature_two, "field 'btn_tog_feature_two' and method 'clickTohighlight_butTwo'");
    target.btn_tog_feature_two = Utils.castView(view, R.id.btn_tog_feature_two, "field 'btn_tog_feature_two'", Button.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTohighlight_butTwo();
      }
    });
    target.rec_features_item = Utils.findRequiredViewAsType(source, R.id.rec_features_item, "field 'rec_features_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetFeatureAdapter.ItemRowHolder target = this.target;
    // A second call to unbind throws here instead of passing silently, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.card = null;
    target.txt_feature_head = null;
    target.imgbtn_expand = null;
    target.layout_toggle_feat = null;
    target.btn_tog_feature_one = null;
    target.btn_tog_feature_two = null;
    target.rec_features_item = null;

    // The listeners are removed so these views no longer call back into the holder after unbind.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
  }
}

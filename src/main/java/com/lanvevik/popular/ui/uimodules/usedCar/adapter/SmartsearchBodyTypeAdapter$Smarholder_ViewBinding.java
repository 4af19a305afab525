/*
 * Connects one row holder of SmartsearchBodyTypeAdapter to its inflated layout. The constructor
 * finds each required child view by id in source and casts it to the type of the holder's field.
 * It also wires click listeners so that taps on the icon or its container run selectItem, and taps
 * on either colour card run selectcolor. The four clickable views are kept here so that unbind can
 * detach their listeners after it nulls the holder's fields. unbind may run only once.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SmartsearchBodyTypeAdapter$Smarholder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SmartsearchBodyTypeAdapter.Smarholder target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgBodytpeView;

  private View linImgView;

  private View colorCardView;

  private View colorChangeCardView;

  @UiThread
  public SmartsearchBodyTypeAdapter$Smarholder_ViewBinding(SmartsearchBodyTypeAdapter.Smarholder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.img_bodytpe, "field 'img_bodytpe' and method 'selectItem'");
    target.img_bodytpe = Utils.castView(view, R.id.img_bodytpe, "field 'img_bodytpe'", ImageView.class);
    imgBodytpeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap does not
    // run selectItem twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectItem();
      }
    });
    target.iv_color_tick = Utils.findRequiredViewAsType(source, R.id.iv_color_tick, "field 'iv_color_tick'", ImageView.class);
    // lin_img and img_bodytpe share the selectItem handler, so a tap on the icon and a tap on its
    // surrounding tile have the same effect.
    view = Utils.findRequiredView(source, R.id.lin_img, "field 'lin_img' and method 'selectItem'");
    target.lin_img = Utils.castView(view, R.id.lin_img, "field 'lin_img'", LinearLayout.class);
    linImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectItem();
      }
    });
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    // Both colour cards route to selectcolor, so the outer card and the inner tinted card act as
    // one tap target.
    view = Utils.findRequiredView(source, R.id.color_card, "field 'color_card' and method 'selectcolor'");
    target.color_card = Utils.castView(view, R.id.color_card, "field 'color_card'", CardView.class);
    colorCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectcolor();
      }
    });
    view = Utils.findRequiredView(source, R.id.color_change_card, "field 'color_change_card' and method 'selectcolor'");
    target.color_change_card = Utils.castView(view, R.id.color_change_card, "field 'color_change_card'", CardView.class);
    colorChangeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectcolor();
      }
    });
    // The holder field rel_layout_com is bound to the view whose id is layout_com; the two names
    // differ.
    target.rel_layout_com = Utils.findRequiredViewAsType(source, R.id.layout_com, "field 'rel_layout_com'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartsearchBodyTypeAdapter.Smarholder target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bodytpe = null;
    target.iv_color_tick = null;
    target.lin_img = null;
    target.txt_name = null;
    target.color_card = null;
    target.color_change_card = null;
    target.rel_layout_com = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the holder.
    imgBodytpeView.setOnClickListener(null);
    imgBodytpeView = null;
    linImgView.setOnClickListener(null);
    linImgView = null;
    colorCardView.setOnClickListener(null);
    colorCardView = null;
    colorChangeCardView.setOnClickListener(null);
    colorChangeCardView = null;
  }
}

/*
 * Binds ContactusUsedCarsFragment's four views (textView_content, card_main, card_addnewvehicle,
 * img_bg) into its fields and makes each one call showTime_Date_dialog when clicked, so the whole
 * card acts as a single tap target. unbind clears those fields and detaches the listeners, and it
 * throws if it runs a second time.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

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

public class ContactusUsedCarsFragment_ViewBinding implements Unbinder {
  private ContactusUsedCarsFragment target;

  /**
   * The same views as the fragment's fields, held here so the listeners can still be removed after
   * those fields are cleared.
   */
  private View textViewContentClickable;
  private View cardMainClickable;
  private View cardAddnewvehicleClickable;
  private View imgBgClickable;

  @UiThread
  public ContactusUsedCarsFragment_ViewBinding(final ContactusUsedCarsFragment target, View source) {
    this.target = target;

    View view;
    // Each view is found once and cast to the field's type, which throws if the layout uses a
    // different widget type. The same view is then reused for the listener.
    view = Utils.findRequiredView(source, R.id.textView_content, "field 'textView_content' and method 'showTime_Date_dialog'");
    target.textView_content = Utils.castView(view, R.id.textView_content, "field 'textView_content'", TextView.class);
    textViewContentClickable = view;
    // Debounced, so a quick double tap calls showTime_Date_dialog once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTime_Date_dialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_main, "field 'card_main' and method 'showTime_Date_dialog'");
    target.card_main = Utils.castView(view, R.id.card_main, "field 'card_main'", CardView.class);
    cardMainClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTime_Date_dialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_addnewvehicle, "field 'card_addnewvehicle' and method 'showTime_Date_dialog'");
    target.card_addnewvehicle = Utils.castView(view, R.id.card_addnewvehicle, "field 'card_addnewvehicle'", TextView.class);
    cardAddnewvehicleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTime_Date_dialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'showTime_Date_dialog'");
    target.img_bg = Utils.castView(view, R.id.img_bg, "field 'img_bg'", ImageView.class);
    imgBgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTime_Date_dialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then nulled first, so a second call throws.
    ContactusUsedCarsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_content = null;
    target.card_main = null;
    target.card_addnewvehicle = null;
    target.img_bg = null;

    // The listeners capture the fragment, so they are removed to stop the views from keeping it
    // reachable.
    textViewContentClickable.setOnClickListener(null);
    textViewContentClickable = null;
    cardMainClickable.setOnClickListener(null);
    cardMainClickable = null;
    cardAddnewvehicleClickable.setOnClickListener(null);
    cardAddnewvehicleClickable = null;
    imgBgClickable.setOnClickListener(null);
    imgBgClickable = null;
  }
}

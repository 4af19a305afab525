/*
 * Wires InsuranceActivity's views and click handlers. Each annotated view is looked up by id in
 * the source view, cast to its field's type and stored on the activity's field. Clickable views
 * also get a debouncing listener that calls the matching activity method, and those views are kept
 * in this object. unbind later nulls the activity's fields and detaches each kept listener, and
 * may run only once.
 */
package com.lanvevik.popular.ui.uimodules.Insurance.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

/**
 * Binds InsuranceActivity's annotated views and click handlers, as ButterKnife's compiler
 * generates it, and clears them again on unbind.
 */
public class InsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards, which is how a second unbind is
   * detected.
   */
  private InsuranceActivity target;
  /**
   * These view_* fields keep each view that has a listener, so unbind can remove the listener even
   * after the activity's own fields are nulled. choose_arrow is kept only here.
   */
  private View view_ll_tick_yes;
  private View view_ll_tick_no;
  private View view_btn_edit_number;
  private View view_subit_insurance;
  private View view_spinner_model;
  private View view_choose_arrow;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the first required lookup throws.
   */
  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent, and a wrong view type
    // also throws. The quoted text names the field in that message.
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    target.txt_instruction = Utils.findRequiredViewAsType(source, R.id.txt_instruction, "field 'txt_instruction'", TextView.class);
    target.tick_yes = Utils.findRequiredViewAsType(source, R.id.tick_yes, "field 'tick_yes'", ImageView.class);
    target.tick_no = Utils.findRequiredViewAsType(source, R.id.tick_no, "field 'tick_no'", ImageView.class);
    // Looked up and cast in two steps, so the raw view can both be stored for unbind and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_tick_yes, "field 'll_tick_yes' and method 'needAdvise'");
    target.ll_tick_yes = Utils.castView(view, R.id.ll_tick_yes, "field 'll_tick_yes'", LinearLayout.class);
    view_ll_tick_yes = view;
    // The debouncing listener ignores a rapid second tap, so a double tap calls needAdvise only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.needAdvise();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tick_no, "field 'll_tick_no' and method 'noAdvise'");
    target.ll_tick_no = Utils.castView(view, R.id.ll_tick_no, "field 'll_tick_no'", LinearLayout.class);
    view_ll_tick_no = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noAdvise();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_number, "field 'btn_edit_number' and method 'EditPhoneNumber'");
    target.btn_edit_number = Utils.castView(view, R.id.btn_edit_number, "field 'btn_edit_number'", ImageButton.class);
    view_btn_edit_number = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.EditPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.subit_insurance, "field 'subit_insurance' and method 'submitinsurance'");
    target.subit_insurance = Utils.castView(view, R.id.subit_insurance, "field 'subit_insurance'", Button.class);
    view_subit_insurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitinsurance();
      }
    });
    target.number_insure = Utils.findRequiredViewAsType(source, R.id.number_insure, "field 'number_insure'", EditText.class);
    // Bound as a TextView even though its id says spinner. A tap on it calls chooseLication.
    view = Utils.findRequiredView(source, R.id.spinner_model, "field 'spinner_model' and method 'chooseLication'");
    target.spinner_model = Utils.castView(view, R.id.spinner_model, "field 'spinner_model'", TextView.class);
    view_spinner_model = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLication();
      }
    });
    target.vehicle_number = Utils.findRequiredViewAsType(source, R.id.vehicle_number, "field 'vehicle_number'", EditText.class);
    target.indicator_image_slider = Utils.findRequiredViewAsType(source, R.id.indicator_image_slider, "field 'indicator_image_slider'", InfiniteIndicator.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
    target.tick_yes_txt = Utils.findRequiredViewAsType(source, R.id.tick_yes_txt, "field 'tick_yes_txt'", TextView.class);
    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.tick_no_txt = Utils.findRequiredViewAsType(source, R.id.tick_no_txt, "field 'tick_no_txt'", TextView.class);
    // The layout's view must really be a Boldtextview, or this cast fails at bind time.
    target.txt_tiltle2 = Utils.findRequiredViewAsType(source, R.id.txt_tiltle2, "field 'txt_tiltle2'", Boldtextview.class);
    target.txt_why_motor_tit = Utils.findRequiredViewAsType(source, R.id.txt_why_motor_tit, "field 'txt_why_motor_tit'", Boldtextview.class);
    target.txt_rqst_advise = Utils.findRequiredViewAsType(source, R.id.txt_rqst_advise, "field 'txt_rqst_advise'", Boldtextview.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // This view is not stored on the activity; only its click is wired. It calls the same
    // chooseLication as spinner_model, so either view opens the same handler.
    view = Utils.findRequiredView(source, R.id.choose_arrow, "method 'chooseLication'");
    view_choose_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLication();
      }
    });
  }

  /**
   * Subclasses that override this must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewflipper = null;
    target.txt_instruction = null;
    target.tick_yes = null;
    target.tick_no = null;
    target.ll_tick_yes = null;
    target.ll_tick_no = null;
    target.txt_title = null;
    target.btn_edit_number = null;
    target.subit_insurance = null;
    target.number_insure = null;
    target.spinner_model = null;
    target.vehicle_number = null;
    target.indicator_image_slider = null;
    target.tab_indicator = null;
    target.tick_yes_txt = null;
    target.toolbar_services = null;
    target.tick_no_txt = null;
    target.txt_tiltle2 = null;
    target.txt_why_motor_tit = null;
    target.txt_rqst_advise = null;
    target.webview = null;

    // Removing the listeners drops their references to the activity. The kept views are then
    // nulled so this object holds no views either.
    view_ll_tick_yes.setOnClickListener(null);
    view_ll_tick_yes = null;
    view_ll_tick_no.setOnClickListener(null);
    view_ll_tick_no = null;
    view_btn_edit_number.setOnClickListener(null);
    view_btn_edit_number = null;
    view_subit_insurance.setOnClickListener(null);
    view_subit_insurance = null;
    view_spinner_model.setOnClickListener(null);
    view_spinner_model = null;
    view_choose_arrow.setOnClickListener(null);
    view_choose_arrow = null;
  }
}

/*
 * Connects SmartSearchActivity's fields to its layout's views, and its applySmartSearch, ReSetAll
 * and goBack methods to three clickable views. The constructor fills sixteen fields with views
 * found by id. It keeps the three clickable ones so that unbind can take their listeners off
 * again. After unbind the activity's view fields are all null, and this binding rejects a second
 * call.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.customviews.CustomRangeView;

/**
 * Binds the views and click handlers of SmartSearchActivity, as ButterKnife's compiler generates it.
 */
public class SmartSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private SmartSearchActivity target;

  /**
   * These three hold the views that carry listeners installed here and removed again in unbind.
   */
  private View viewBtnApplySmasearchClicked;
  private View viewBtnRsetallClicked;
  private View viewImgbtnBackClicked;

  @UiThread
  public SmartSearchActivity_ViewBinding(SmartSearchActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this runs;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartSearchActivity_ViewBinding(final SmartSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes this throw with a message naming the quoted
    // field.
    target.rec_filter_main = Utils.findRequiredViewAsType(source, R.id.rec_filter_main, "field 'rec_filter_main'", RecyclerView.class);
    target.rangevertical = Utils.findRequiredViewAsType(source, R.id.rangevertical, "field 'rangevertical'", CustomRangeView.class);
    target.tex_noOfCars = Utils.findRequiredViewAsType(source, R.id.tex_noOfCars, "field 'tex_noOfCars'", TextView.class);
    target.rec_filter_result = Utils.findRequiredViewAsType(source, R.id.rec_filter_result, "field 'rec_filter_result'", RecyclerView.class);
    // The untyped view is kept for the listener, while castView checks that it is a Button before
    // the field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_apply_smasearch, "field 'btn_apply_smasearch' and method 'applySmartSearch'");
    target.btn_apply_smasearch = Utils.castView(view, R.id.btn_apply_smasearch, "field 'btn_apply_smasearch'", Button.class);
    viewBtnApplySmasearchClicked = view;
    // Debouncing drops a repeated click that arrives before the first has been handled, so one tap
    // starts one smart search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applySmartSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rsetall, "field 'btn_rsetall' and method 'ReSetAll'");
    target.btn_rsetall = Utils.castView(view, R.id.btn_rsetall, "field 'btn_rsetall'", Button.class);
    viewBtnRsetallClicked = view;
    // ReSetAll is called by its exact name, so renaming that method in the activity requires
    // regenerating this class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReSetAll();
      }
    });
    target.txt_carsListed = Utils.findRequiredViewAsType(source, R.id.txt_carsListed, "field 'txt_carsListed'", TextView.class);
    target.txt_min_range = Utils.findRequiredViewAsType(source, R.id.txt_min_range, "field 'txt_min_range'", TextView.class);
    target.txt_max_range = Utils.findRequiredViewAsType(source, R.id.txt_max_range, "field 'txt_max_range'", TextView.class);
    target.vertical_seekbar = Utils.findRequiredViewAsType(source, R.id.vertical_seekbar, "field 'vertical_seekbar'", VerticalRangeSeekBar.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rel_rght = Utils.findRequiredViewAsType(source, R.id.rel_rght, "field 'rel_rght'", RelativeLayout.class);
    target.car_count_lay = Utils.findRequiredViewAsType(source, R.id.car_count_lay, "field 'car_count_lay'", LinearLayout.class);
    target.lin_result_recy = Utils.findRequiredViewAsType(source, R.id.lin_result_recy, "field 'lin_result_recy'", LinearLayout.class);
    // In this layout, layout_seekbar must be a RelativeLayout; the typed lookup throws otherwise.
    target.layout_seekbar = Utils.findRequiredViewAsType(source, R.id.layout_seekbar, "field 'layout_seekbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_back, "field 'imgbtn_back' and method 'goBack'");
    target.imgbtn_back = Utils.castView(view, R.id.imgbtn_back, "field 'imgbtn_back'", ImageButton.class);
    viewImgbtnBackClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second call is rejected by the check above.
    this.target = null;

    target.rec_filter_main = null;
    target.rangevertical = null;
    target.tex_noOfCars = null;
    target.rec_filter_result = null;
    target.btn_apply_smasearch = null;
    target.btn_rsetall = null;
    target.txt_carsListed = null;
    target.txt_min_range = null;
    target.txt_max_range = null;
    target.vertical_seekbar = null;
    target.txt_title = null;
    target.rel_rght = null;
    target.car_count_lay = null;
    target.lin_result_recy = null;
    target.layout_seekbar = null;
    target.imgbtn_back = null;

    // Each anonymous listener captures the activity through target, so taking the listeners off
    // releases it from these views.
    viewBtnApplySmasearchClicked.setOnClickListener(null);
    viewBtnApplySmasearchClicked = null;
    viewBtnRsetallClicked.setOnClickListener(null);
    viewBtnRsetallClicked = null;
    viewImgbtnBackClicked.setOnClickListener(null);
    viewImgbtnBackClicked = null;
  }
}

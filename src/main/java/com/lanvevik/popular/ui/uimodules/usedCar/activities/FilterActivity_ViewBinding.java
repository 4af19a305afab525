/*
 * Connects FilterActivity's fields to the views of its layout, and its clearFilter, applyFilter
 * and goBack methods to three clickable views. The constructor looks each view up by id and
 * assigns it to the activity's field. It also keeps the three clickable views here so that unbind
 * can detach their listeners. unbind may run once; afterwards the activity's view fields are null,
 * and a second call throws.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Binds the views and click handlers of FilterActivity, as ButterKnife's compiler generates it.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the sign that the bindings are
   * still live.
   */
  private FilterActivity target;

  /**
   * Each of these is kept only so unbind can remove the click listener set on it.
   */
  private View viewBtnClearClicked;
  private View viewBtApplyClicked;
  private View viewImgbtnBackClicked;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, once the
    // layout's views exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class,
    // naming the quoted field in the message. A layout change therefore shows up at bind time
    // instead of as a later null.
    target.rec_filter_main = Utils.findRequiredViewAsType(source, R.id.rec_filter_main, "field 'rec_filter_main'", RecyclerView.class);
    target.rec_filter_result = Utils.findRequiredViewAsType(source, R.id.rec_filter_result, "field 'rec_filter_result'", RecyclerView.class);
    target.seek_guide_txt = Utils.findRequiredViewAsType(source, R.id.textView_start, "field 'seek_guide_txt'", TextView.class);
    target.layout_seekbar = Utils.findRequiredViewAsType(source, R.id.layout_seekbar, "field 'layout_seekbar'", FrameLayout.class);
    target.txt_min_range = Utils.findRequiredViewAsType(source, R.id.txt_min_range, "field 'txt_min_range'", TextView.class);
    target.txt_max_range = Utils.findRequiredViewAsType(source, R.id.txt_max_range, "field 'txt_max_range'", TextView.class);
    target.vertical_seekbar = Utils.findRequiredViewAsType(source, R.id.vertical_seekbar, "field 'vertical_seekbar'", VerticalRangeSeekBar.class);
    target.rangevertical = Utils.findRequiredViewAsType(source, R.id.rangevertical, "field 'rangevertical'", CustomRangeView.class);
    // Lookup and cast are split because the same view is needed untyped for the listener and typed
    // as a Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearFilter'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", Button.class);
    viewBtnClearClicked = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so one quick double tap does not run clearFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply, "field 'bt_apply' and method 'applyFilter'");
    target.bt_apply = Utils.castView(view, R.id.bt_apply, "field 'bt_apply'", Button.class);
    viewBtApplyClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyFilter();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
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
    FilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of touching
    // the activity again.
    this.target = null;

    target.rec_filter_main = null;
    target.rec_filter_result = null;
    target.seek_guide_txt = null;
    target.layout_seekbar = null;
    target.txt_min_range = null;
    target.txt_max_range = null;
    target.vertical_seekbar = null;
    target.rangevertical = null;
    target.btn_clear = null;
    target.bt_apply = null;
    target.txt_title = null;
    target.imgbtn_back = null;

    // The anonymous listeners capture the activity through target, so removing them stops the
    // views from holding on to it.
    viewBtnClearClicked.setOnClickListener(null);
    viewBtnClearClicked = null;
    viewBtApplyClicked.setOnClickListener(null);
    viewBtApplyClicked = null;
    viewImgbtnBackClicked.setOnClickListener(null);
    viewImgbtnBackClicked = null;
  }
}

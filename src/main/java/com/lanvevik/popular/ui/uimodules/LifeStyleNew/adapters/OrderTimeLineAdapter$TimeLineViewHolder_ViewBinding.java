/*
 * Binds the action text, date text and timeline marker of an order timeline row by id, and clears
 * them on unbind. Required lookups make a layout mismatch fail at bind time. A second unbind
 * throws.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.lanvevik.popular.R;

public class OrderTimeLineAdapter$TimeLineViewHolder_ViewBinding implements Unbinder {
  private OrderTimeLineAdapter.TimeLineViewHolder target;

  @UiThread
  public OrderTimeLineAdapter$TimeLineViewHolder_ViewBinding(
      OrderTimeLineAdapter.TimeLineViewHolder target, View source) {
    this.target = target;

    target.aptxt_actition = Utils.findRequiredViewAsType(source, R.id.aptxt_actition, "field 'aptxt_actition'", AppCompatTextView.class);
    target.aptxt_date = Utils.findRequiredViewAsType(source, R.id.aptxt_date, "field 'aptxt_date'", AppCompatTextView.class);
    // The field time_lineview is bound to the time_marker id.
    target.time_lineview = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'time_lineview'", TimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTimeLineAdapter.TimeLineViewHolder target = this.target;
    // The target is nulled right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aptxt_actition = null;
    target.aptxt_date = null;
    target.time_lineview = null;
  }
}

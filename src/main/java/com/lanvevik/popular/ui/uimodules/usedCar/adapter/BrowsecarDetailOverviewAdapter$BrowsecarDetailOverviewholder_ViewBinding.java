/*
 * Binds the two text views of a label-value row to the nested holder's fields and clears them on
 * unbind; no click listeners are attached. Either lookup throws if the row layout lacks the id or
 * the view is not a TextView.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BrowsecarDetailOverviewAdapter$BrowsecarDetailOverviewholder_ViewBinding implements Unbinder {
  private BrowsecarDetailOverviewAdapter.BrowsecarDetailOverviewholder target;

  @UiThread
  public BrowsecarDetailOverviewAdapter$BrowsecarDetailOverviewholder_ViewBinding(
      BrowsecarDetailOverviewAdapter.BrowsecarDetailOverviewholder target, View source) {
    this.target = target;

    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.txt_value1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'txt_value1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsecarDetailOverviewAdapter.BrowsecarDetailOverviewholder target = this.target;
    // Bindings are one-shot: a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_title = null;
    target.txt_value1 = null;
  }
}

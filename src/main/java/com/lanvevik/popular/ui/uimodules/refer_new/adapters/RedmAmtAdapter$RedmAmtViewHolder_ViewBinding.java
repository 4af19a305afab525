/*
 * Binds the date and amount text views of a RedmAmtViewHolder from its row view and nulls both in
 * unbind. Calling unbind a second time throws because target is already cleared.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class RedmAmtAdapter$RedmAmtViewHolder_ViewBinding implements Unbinder {
  private RedmAmtAdapter.RedmAmtViewHolder target;

  @UiThread
  public RedmAmtAdapter$RedmAmtViewHolder_ViewBinding(RedmAmtAdapter.RedmAmtViewHolder target,
      View source) {
    this.target = target;

    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    // Each lookup throws if its id is missing from the row or names a view of another type.
    target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedmAmtAdapter.RedmAmtViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_date = null;
    target.txt_amt = null;
  }
}

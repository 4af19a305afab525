/*
 * Links ThisWeekFragment to the RecyclerView with id recy_thisWeek in its layout, and drops that
 * link again when unbind is called.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ThisWeekFragment_ViewBinding implements Unbinder {
  private ThisWeekFragment target;

  @UiThread
  public ThisWeekFragment_ViewBinding(ThisWeekFragment target, View source) {
    this.target = target;

    // Throws with the field name in its message if the view is missing or is not a RecyclerView.
    target.recy_thisWeek = Utils.findRequiredViewAsType(source, R.id.recy_thisWeek, "field 'recy_thisWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisWeekFragment target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_thisWeek = null;
  }
}

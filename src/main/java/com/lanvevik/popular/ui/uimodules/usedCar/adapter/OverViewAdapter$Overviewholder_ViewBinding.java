/*
 * Connects an Overviewholder to the three text views of an inflated row and later disconnects it.
 * The constructor looks up each view by id and stores it in the holder's field. unbind nulls those
 * fields so the holder no longer references the row, and it may run only once per binding.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class OverViewAdapter$Overviewholder_ViewBinding implements Unbinder {
  private OverViewAdapter.Overviewholder target;

  @UiThread
  public OverViewAdapter$Overviewholder_ViewBinding(OverViewAdapter.Overviewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks this id or
    // the view is not a TextView.
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.txt_value = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txt_value'", TextView.class);
    target.txt_value1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'txt_value1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverViewAdapter.Overviewholder target = this.target;
    // A second unbind call lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_title = null;
    target.txt_value = null;
    target.txt_value1 = null;
  }
}

/*
 * Finds the tab row's single TextView by id, casts it and stores it in the holder. unbind clears
 * that field once and throws if it is called again.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class RecyclerTabAdapter$Recyclertabholder_ViewBinding implements Unbinder {
  private RecyclerTabAdapter.Recyclertabholder target;

  @UiThread
  public RecyclerTabAdapter$Recyclertabholder_ViewBinding(RecyclerTabAdapter.Recyclertabholder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view is not a TextView.
    target.textView_rec_tab = Utils.findRequiredViewAsType(source, R.id.textView_rec_tab, "field 'textView_rec_tab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerTabAdapter.Recyclertabholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_rec_tab = null;
  }
}

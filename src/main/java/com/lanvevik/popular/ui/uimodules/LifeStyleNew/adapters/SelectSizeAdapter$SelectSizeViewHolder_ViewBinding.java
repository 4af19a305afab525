/*
 * Links a SelectSizeViewHolder to its row view: the constructor finds txt_size in the source view,
 * and unbind nulls both the field and the target. A second unbind throws.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SelectSizeAdapter$SelectSizeViewHolder_ViewBinding implements Unbinder {
  private SelectSizeAdapter.SelectSizeViewHolder target;

  @UiThread
  public SelectSizeAdapter$SelectSizeViewHolder_ViewBinding(SelectSizeAdapter.SelectSizeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the source has no txt_size view or that view is not a
    // TextView.
    target.txt_size = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txt_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSizeAdapter.SelectSizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_size = null;
  }
}

/*
 * Attaches the list row holder of BrowseUsedCarMainadapter to its layout through the Butter Knife
 * Unbinder contract. The constructor assigns the row's RecyclerView and not-found text from
 * source, and unbind clears them.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter.usedcar_new;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BrowseUsedCarMainadapter$BrowseUsedSecondCarholder_ViewBinding implements Unbinder {
  private BrowseUsedCarMainadapter.BrowseUsedSecondCarholder target;

  @UiThread
  public BrowseUsedCarMainadapter$BrowseUsedSecondCarholder_ViewBinding(
      BrowseUsedCarMainadapter.BrowseUsedSecondCarholder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the layout lacks the id or the view is of another
    // class.
    target.rec_allbrowsercar = Utils.findRequiredViewAsType(source, R.id.rec_allbrowsercar, "field 'rec_allbrowsercar'", RecyclerView.class);
    target.txt_notfound = Utils.findRequiredViewAsType(source, R.id.txt_notfound, "field 'txt_notfound'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BrowseUsedCarMainadapter.BrowseUsedSecondCarholder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_allbrowsercar = null;
    target.txt_notfound = null;
  }
}

/*
 * Connects the header row holder of BrowseUsedCarMainadapter to its layout through the Butter
 * Knife Unbinder contract. The constructor finds six views in the inflated row by id and stores
 * each in the holder field of the expected widget class. unbind later drops those references. The
 * holder's ButterKnife.bind call creates this object, so the fields are set before the holder's
 * constructor adds its listeners.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter.usedcar_new;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class BrowseUsedCarMainadapter$BrowseUsedFirstCarholder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null after unbind, and that is how a repeat call is
   * detected.
   */
  private BrowseUsedCarMainadapter.BrowseUsedFirstCarholder target;

  @UiThread
  public BrowseUsedCarMainadapter$BrowseUsedFirstCarholder_ViewBinding(
      BrowseUsedCarMainadapter.BrowseUsedFirstCarholder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source lacks the id or the view has another class. The
    // quoted text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewFlipper.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
    target.edtx_search2 = Utils.findRequiredViewAsType(source, R.id.edtx_search2, "field 'edtx_search2'", EditText.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.img_search2 = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'img_search2'", ImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BrowseUsedCarMainadapter.BrowseUsedFirstCarholder target = this.target;
    // The reference is copied to a local and the field cleared first, so a second unbind throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tab_indicator = null;
    target.edtx_search2 = null;
    target.layout_search = null;
    target.img_search2 = null;
    target.frame = null;
  }
}

/*
 * Assigns the viewpager and tab_indicator fields of a UsedCarBannerHolder from a source view by
 * id, and nulls them on unbind.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class UsedCarBannerHolder_ViewBinding implements Unbinder {
  private UsedCarBannerHolder target;

  @UiThread
  public UsedCarBannerHolder_ViewBinding(UsedCarBannerHolder target, View source) {
    this.target = target;

    // If either id is missing or points to a view of another class, this constructor throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarBannerHolder target = this.target;
    // unbind works only once; a second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tab_indicator = null;
  }
}

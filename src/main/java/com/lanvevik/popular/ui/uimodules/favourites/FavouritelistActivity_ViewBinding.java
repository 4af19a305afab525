/*
 * Attaches FavouritelistActivity's tab layout, pager, toolbar, title and clear button from a
 * layout, wires the clear button to clearFavList, and undoes all of this on unbind. The
 * one-argument constructor looks up views in the activity's decor view. Every lookup is required
 * and fails with an exception naming the field when its id is missing.
 */
package com.lanvevik.popular.ui.uimodules.favourites;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class FavouritelistActivity_ViewBinding implements Unbinder {
  private FavouritelistActivity target;

  private View clearAllView;

  @UiThread
  public FavouritelistActivity_ViewBinding(FavouritelistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavouritelistActivity_ViewBinding(final FavouritelistActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar_usedcars = Utils.findRequiredViewAsType(source, R.id.toolbar_usedcars, "field 'toolbar_usedcars'", Toolbar.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_clear_all, "field 'bt_clear_all' and method 'clearFavList'");
    target.bt_clear_all = Utils.castView(view, R.id.bt_clear_all, "field 'bt_clear_all'", Button.class);
    clearAllView = view;
    // The debouncing listener ignores a rapid repeat click, so a single press starts a single
    // clear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearFavList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritelistActivity target = this.target;
    // A second unbind fails here because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar_usedcars = null;
    target.textView_title = null;
    target.bt_clear_all = null;

    // Detaching the listener drops the inner class's reference to the activity.
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}

/*
 * Binds AccessoriesActivity's toolbar, title, tab layout and pager fields by view id and wires the
 * favourite image to OnclickSearch; unbind clears all of them. findRequiredView throws if a view
 * with the id is missing from the layout. The one-argument constructor uses the window's decor
 * view as the root for the lookups. Clicks pass through DebouncingOnClickListener, so taps
 * repeated before the next frame are dropped.
 */
package com.lanvevik.popular.ui.uimodules.accessories.activity;

import android.view.View;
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

public class AccessoriesActivity_ViewBinding implements Unbinder {
  private AccessoriesActivity target;

  private View imgFavouriteView;

  @UiThread
  public AccessoriesActivity_ViewBinding(AccessoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessoriesActivity_ViewBinding(final AccessoriesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_accessories = Utils.findRequiredViewAsType(source, R.id.toolbar_accessories, "field 'toolbar_accessories'", Toolbar.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_favourite, "method 'OnclickSearch'");
    // Kept in a field so that unbind can remove the click listener.
    imgFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessoriesActivity target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_accessories = null;
    target.txt_title = null;
    target.tabLayout = null;
    target.viewPager = null;

    imgFavouriteView.setOnClickListener(null);
    imgFavouriteView = null;
  }
}

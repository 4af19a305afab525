/*
 * Connects FindUs_search's toolbar, title, no-data label and back-arrow fields to views in its
 * layout, and ButterKnife.bind(this) in the activity's onCreate creates it. The one-argument
 * constructor uses the window's decor view as the root for the lookups. Each lookup fails, naming
 * the quoted field, if the id is missing or the view has another type. unbind sets those four
 * fields to null and throws on a second call, because the first call clears the target.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class FindUs_search_ViewBinding implements Unbinder {
  private FindUs_search target;

  @UiThread
  public FindUs_search_ViewBinding(FindUs_search target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindUs_search_ViewBinding(FindUs_search target, View source) {
    this.target = target;

    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_nodata_found = Utils.findRequiredViewAsType(source, R.id.tv_nodata_found, "field 'tv_nodata_found'", TextView.class);
    target.iv_toolbar_findus_back_arrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_findus_back_arrow, "field 'iv_toolbar_findus_back_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUs_search target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
    target.tv_toolbar_title = null;
    target.tv_nodata_found = null;
    target.iv_toolbar_findus_back_arrow = null;
  }
}

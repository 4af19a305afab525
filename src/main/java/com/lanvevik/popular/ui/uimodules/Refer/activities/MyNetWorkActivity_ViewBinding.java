/*
 * Finds five views of MyNetWorkActivity by resource id under a root view and stores them in the
 * activity's fields, and unbind sets those same fields back to null. The activity reference is the
 * only state kept, and it also records whether unbind has already run.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class MyNetWorkActivity_ViewBinding implements Unbinder {
  private MyNetWorkActivity target;

  @UiThread
  public MyNetWorkActivity_ViewBinding(MyNetWorkActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNetWorkActivity_ViewBinding(MyNetWorkActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent under
    // source or the view found is of another class.
    target.tv_service_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_toolbarTitle, "field 'tv_service_toolbarTitle'", TextView.class);
    target.tv_myNetwork_title = Utils.findRequiredViewAsType(source, R.id.tv_myNetwork_title, "field 'tv_myNetwork_title'", TextView.class);
    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.rv_myNetwork = Utils.findRequiredViewAsType(source, R.id.rv_myNetwork, "field 'rv_myNetwork'", RecyclerView.class);
    target.iv_toolbar_backarrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_backarrow, "field 'iv_toolbar_backarrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNetWorkActivity target = this.target;
    // The reference is cleared before the fields, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_toolbarTitle = null;
    target.tv_myNetwork_title = null;
    target.toolbar_services = null;
    target.rv_myNetwork = null;
    target.iv_toolbar_backarrow = null;
  }
}

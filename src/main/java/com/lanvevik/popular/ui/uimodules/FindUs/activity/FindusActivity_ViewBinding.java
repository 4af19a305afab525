/*
 * Connects FindusActivity's annotated view fields to views in a layout and clears them again. The
 * constructors look up each view by id; the single-argument form searches the activity window's
 * decor view. unbind drops the reference to the activity and nulls every bound field, and it can
 * succeed only once.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class FindusActivity_ViewBinding implements Unbinder {
  private FindusActivity target;

  @UiThread
  public FindusActivity_ViewBinding(FindusActivity target) {
    // The decor view holds the content set by setContentView, so this form only works after the
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindusActivity_ViewBinding(FindusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong view type, naming the
    // field in the message.
    target.iv_toolbar_back_arrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back_arrow, "field 'iv_toolbar_back_arrow'", ImageView.class);
    target.tv_branch_name = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tv_branch_name'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.ll_findus_location = Utils.findRequiredViewAsType(source, R.id.ll_findus_location, "field 'll_findus_location'", LinearLayout.class);
    target.tv_findus_ph_no = Utils.findRequiredViewAsType(source, R.id.tv_findus_ph_no, "field 'tv_findus_ph_no'", TextView.class);
    target.tv_findus_mainbranch_address = Utils.findRequiredViewAsType(source, R.id.tv_findus_mainbranch_address, "field 'tv_findus_mainbranch_address'", TextView.class);
    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindusActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_toolbar_back_arrow = null;
    target.tv_branch_name = null;
    target.tv_toolbar_title = null;
    target.ll_findus_location = null;
    target.tv_findus_ph_no = null;
    target.tv_findus_mainbranch_address = null;
    target.toolbar_services = null;
  }
}

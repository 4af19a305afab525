/*
 * Connects DrivingSchool's toolbar and its Boldtextview title to the views with ids
 * toolbar_services and txt_title, found under the decor view or a given source view. unbind nulls
 * both fields and drops the activity reference. Binding must follow setContentView, because both
 * views are required and a missing id fails at once.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

public class DrivingSchool_ViewBinding implements Unbinder {
  private DrivingSchool target;

  @UiThread
  public DrivingSchool_ViewBinding(DrivingSchool target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingSchool_ViewBinding(DrivingSchool target, View source) {
    this.target = target;

    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", Boldtextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingSchool target = this.target;
    // Clearing this.target first makes any later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
    target.txt_title = null;
  }
}

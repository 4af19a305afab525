/*
 * Binds the single annotated toolbar of DrivingSchool_Courses. The constructor finds
 * toolbar_services under the source view, or under the window's decor view in the one-argument
 * form, and assigns it to the activity; unbind sets the field back to null. findRequiredViewAsType
 * fails when the id is absent or has another type, so binding must follow setContentView.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class DrivingSchool_Courses_ViewBinding implements Unbinder {
  private DrivingSchool_Courses target;

  @UiThread
  public DrivingSchool_Courses_ViewBinding(DrivingSchool_Courses target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingSchool_Courses_ViewBinding(DrivingSchool_Courses target, View source) {
    this.target = target;

    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingSchool_Courses target = this.target;
    // Guards against a second unbind once the first has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
  }
}

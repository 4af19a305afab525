/*
 * Connects a Driving_prgm_Sessions activity's toolbar_services field to its layout view and later
 * releases it. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType finds R.id.toolbar_services and casts it to Toolbar.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class Driving_prgm_Sessions_ViewBinding implements Unbinder {
  private Driving_prgm_Sessions target;

  @UiThread
  public Driving_prgm_Sessions_ViewBinding(Driving_prgm_Sessions target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Driving_prgm_Sessions_ViewBinding(Driving_prgm_Sessions target, View source) {
    this.target = target;

    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Driving_prgm_Sessions target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
  }
}

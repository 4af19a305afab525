/*
 * Binds the two annotated views of Assist. Construction looks up each id under the given root view
 * and assigns the view to the activity's field, and unbind nulls those fields and drops the
 * activity reference. The one-argument form uses the window's decor view as the root, so it only
 * finds the views after setContentView.
 */
package com.lanvevik.popular.ui.uimodules.Assist.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class Assist_ViewBinding implements Unbinder {
  private Assist target;

  @UiThread
  public Assist_ViewBinding(Assist target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Assist_ViewBinding(Assist target, View source) {
    this.target = target;

    target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
    target.tv_toolbar_text = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_text, "field 'tv_toolbar_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Assist target = this.target;
    // Because the first unbind clears target, a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_services = null;
    target.tv_toolbar_text = null;
  }
}

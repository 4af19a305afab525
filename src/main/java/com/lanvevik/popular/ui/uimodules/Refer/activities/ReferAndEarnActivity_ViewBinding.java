/*
 * Finds ReferAndEarnActivity's toolbar, recycler view and title text view by resource id and
 * writes them into its fields. unbind clears the target reference first, so a second call throws
 * instead of running again.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ReferAndEarnActivity_ViewBinding implements Unbinder {
  private ReferAndEarnActivity target;

  @UiThread
  public ReferAndEarnActivity_ViewBinding(ReferAndEarnActivity target) {
    // Searches the whole window through the decor view, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferAndEarnActivity_ViewBinding(ReferAndEarnActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException here, with the quoted
    // field name in the message.
    target.toolbar_Book_Your_services = Utils.findRequiredViewAsType(source, R.id.toolbar_Book_Your_services, "field 'toolbar_Book_Your_services'", Toolbar.class);
    target.recycler_refer = Utils.findRequiredViewAsType(source, R.id.recycler_refer, "field 'recycler_refer'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAndEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_Book_Your_services = null;
    target.recycler_refer = null;
    target.toolbar_title = null;
  }
}

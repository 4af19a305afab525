/*
 * Finds WhyShouldIActivity's recycler view, toolbar, title text view and web view by resource id
 * under a root view, and unbind sets those four fields back to null. The stored target is the only
 * state, and it is cleared before the fields, so any second unbind call fails.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class WhyShouldIActivity_ViewBinding implements Unbinder {
  private WhyShouldIActivity target;

  @UiThread
  public WhyShouldIActivity_ViewBinding(WhyShouldIActivity target) {
    // Uses the decor view as the root, so this only works once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyShouldIActivity_ViewBinding(WhyShouldIActivity target, View source) {
    this.target = target;

    target.recycler_refer = Utils.findRequiredViewAsType(source, R.id.recycler_refer, "field 'recycler_refer'", RecyclerView.class);
    target.toolbar_Book_Your_services = Utils.findRequiredViewAsType(source, R.id.toolbar_Book_Your_services, "field 'toolbar_Book_Your_services'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Like the other lookups, this throws IllegalStateException naming 'webView' if the layout
    // lacks that id or holds a different view class there.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyShouldIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_refer = null;
    target.toolbar_Book_Your_services = null;
    target.toolbar_title = null;
    target.webView = null;
  }
}

/*
 * Connects a WhyshouldReferActivity to its views. The constructor looks up the RecyclerView and
 * WebView by id, stores them in the activity's fields, and routes taps on the back image to
 * backPress(). unbind() reverses all of this and may run only once per binding.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class WhyshouldReferActivity_ViewBinding implements Unbinder {
  private WhyshouldReferActivity target;

  /**
   * Kept so unbind() can remove the click listener from the back image.
   */
  private View view7f0a028c;

  @UiThread
  public WhyshouldReferActivity_ViewBinding(WhyshouldReferActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyshouldReferActivity_ViewBinding(final WhyshouldReferActivity target, View source) {
    this.target = target;

    View view;
    target.recy_whyref = Utils.findRequiredViewAsType(source, R.id.recy_whyref, "field 'recy_whyref'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    view7f0a028c = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap calls
    // backPress() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyshouldReferActivity target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_whyref = null;
    target.webView = null;

    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
  }
}

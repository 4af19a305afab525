/*
 * Connects the activity's view fields to the views in a layout, routes clicks on two of them to
 * cross, and reverses all of this in unbind. The constructor finds each required view in the
 * source tree, casts it and assigns it to the matching field. The two clickable views are also
 * kept in private fields so that unbind can detach their listeners later. unbind works once; a
 * second call throws because target has already been cleared.
 */
package com.lanvevik.popular.ui.uimodules.accessories.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class SearchAccessoriesActivity_ViewBinding implements Unbinder {
  private SearchAccessoriesActivity target;

  private View view7f0a0269;

  private View view7f0a0347;

  @UiThread
  public SearchAccessoriesActivity_ViewBinding(SearchAccessoriesActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAccessoriesActivity_ViewBinding(final SearchAccessoriesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view2, "field 'mRecyclerView'", RecyclerView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField'", EditText.class);
    // Found and cast in two steps because the same view is needed for both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'clearbutton' and method 'cross'");
    target.clearbutton = Utils.castView(view, R.id.imageView6, "field 'clearbutton'", ImageView.class);
    view7f0a0269 = view;
    // A debouncing listener is used, so several taps in quick succession do not each run cross.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cross();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_close, "field 'lin_close' and method 'cross'");
    target.lin_close = Utils.castView(view, R.id.lin_close, "field 'lin_close'", LinearLayout.class);
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cross();
      }
    });
    target.Linearlayoutvisibility = Utils.findRequiredViewAsType(source, R.id.Linearlayoutvisibility, "field 'Linearlayoutvisibility'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAccessoriesActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so the activity is no
    // longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.searchField = null;
    target.clearbutton = null;
    target.lin_close = null;
    target.Linearlayoutvisibility = null;

    // Removing the listeners stops these views from keeping the activity reachable through their
    // click handlers.
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
  }
}

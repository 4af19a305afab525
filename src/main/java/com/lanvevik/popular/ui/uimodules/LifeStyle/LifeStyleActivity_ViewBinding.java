/*
 * Connects a LifeStyleActivity's views to its fields and click handlers, and later undoes that
 * connection. The one-argument constructor passes the activity's window decor view to the
 * two-argument constructor, which does the work. That constructor looks up each required view by
 * id and assigns it to an activity field. For each clickable view it installs a debouncing
 * listener that calls gotoCart, gotoFavourite or backtoPage on the activity, and keeps the view in
 * a private field. unbind later uses those fields to detach the listeners, so it must run after
 * binding and only once.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class LifeStyleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private LifeStyleActivity target;

  private View view2131363311;

  private View view2131363343;

  private View view2131362444;

  private View view2131362472;

  private View view2131362934;

  private View view2131362456;

  @UiThread
  public LifeStyleActivity_ViewBinding(LifeStyleActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeStyleActivity_ViewBinding(final LifeStyleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing from the layout.
    target.txt_notfound = Utils.findRequiredViewAsType(source, R.id.txt_notfound, "field 'txt_notfound'", TextView.class);
    target.searchCard = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'searchCard'", CardView.class);
    target.edt_search_item = Utils.findRequiredViewAsType(source, R.id.edt_search_item, "field 'edt_search_item'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.txt_cart_count, "field 'txt_cart_count' and method 'gotoCart'");
    target.txt_cart_count = Utils.castView(view, R.id.txt_cart_count, "field 'txt_cart_count'", TextView.class);
    view2131363311 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so gotoCart is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fav_count, "field 'txt_fav_count' and method 'gotoFavourite'");
    target.txt_fav_count = Utils.castView(view, R.id.txt_fav_count, "field 'txt_fav_count'", TextView.class);
    view2131363343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFavourite();
      }
    });
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    // The back image is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backtoPage'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtoPage();
      }
    });
    // gotoFavourite is reachable from three views (favourite count, favourite icon and its
    // container), and gotoCart from two (cart count and cart icon).
    view = Utils.findRequiredView(source, R.id.img_favourite, "method 'gotoFavourite'");
    view2131362472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_fav_ct, "method 'gotoFavourite'");
    view2131362934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cart, "method 'gotoCart'");
    view2131362456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeStyleActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.txt_notfound = null;
    target.searchCard = null;
    target.edt_search_item = null;
    target.txt_cart_count = null;
    target.txt_fav_count = null;
    target.txt_heading = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363343.setOnClickListener(null);
    view2131363343 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362472.setOnClickListener(null);
    view2131362472 = null;
    view2131362934.setOnClickListener(null);
    view2131362934 = null;
    view2131362456.setOnClickListener(null);
    view2131362456 = null;
  }
}

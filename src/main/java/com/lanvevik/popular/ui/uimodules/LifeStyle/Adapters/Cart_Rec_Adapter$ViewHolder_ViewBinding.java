/*
 * Wires one cart row's views into a Cart_Rec_Adapter.ViewHolder, routes taps on them to the
 * holder's methods, and later undoes that wiring. The constructor looks up each view by id in the
 * row layout and stores it in the holder's field. For the five tappable views it also sets a
 * debouncing click listener that calls deleteFromCart, increaseQuantity or decreaseQuantity. Both
 * add views call increaseQuantity and both minus views call decreaseQuantity. unbind may run only
 * once after construction; it clears the holder's fields and the listeners it kept.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class Cart_Rec_Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private Cart_Rec_Adapter.ViewHolder target;

  /**
   * This field and the next four keep each tapped view so unbind can still reach it and remove its
   * listener after the holder's own fields are cleared.
   */
  private View txtDeleteView;

  private View layoutQuantityAddView;

  private View imgAddView;

  private View layoutQtyMinusView;

  private View imgMinusView;

  @UiThread
  public Cart_Rec_Adapter$ViewHolder_ViewBinding(final Cart_Rec_Adapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted text names the field in that error.
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_modelname = Utils.findRequiredViewAsType(source, R.id.txt_modelname, "field 'txt_modelname'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    // The view is looked up untyped first because the same view both fills txt_delete and receives
    // the listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txt_delete' and method 'deleteFromCart'");
    target.txt_delete = Utils.castView(view, R.id.txt_delete, "field 'txt_delete'", TextView.class);
    txtDeleteView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable has run
    // on the main thread, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFromCart();
      }
    });
    target.txt_quantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txt_quantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_quantity_add, "field 'layout_quantity_add' and method 'increaseQuantity'");
    target.layout_quantity_add = Utils.castView(view, R.id.layout_quantity_add, "field 'layout_quantity_add'", LinearLayout.class);
    layoutQuantityAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'increaseQuantity'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qty_minus, "field 'layout_qty_minus' and method 'decreaseQuantity'");
    target.layout_qty_minus = Utils.castView(view, R.id.layout_qty_minus, "field 'layout_qty_minus'", LinearLayout.class);
    layoutQtyMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_minus, "field 'img_minus' and method 'decreaseQuantity'");
    target.img_minus = Utils.castView(view, R.id.img_minus, "field 'img_minus'", ImageView.class);
    imgMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseQuantity();
      }
    });
    // img_cart gets no listener, so no view field is kept for it.
    target.img_cart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'img_cart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Cart_Rec_Adapter.ViewHolder target = this.target;
    // target is nulled just below, so a repeated unbind stops here with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_productname = null;
    target.txt_modelname = null;
    target.txt_price = null;
    target.txt_delete = null;
    target.txt_quantity = null;
    target.layout_quantity_add = null;
    target.img_add = null;
    target.layout_qty_minus = null;
    target.img_minus = null;
    target.img_cart = null;

    // Listeners are removed from the views themselves so the row views no longer hold anonymous
    // listeners that reference the old target.
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    layoutQuantityAddView.setOnClickListener(null);
    layoutQuantityAddView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    layoutQtyMinusView.setOnClickListener(null);
    layoutQtyMinusView = null;
    imgMinusView.setOnClickListener(null);
    imgMinusView = null;
  }
}

/*
 * Wires ChangeAddressActivity to its layout in the Butter Knife manner. The constructor looks up
 * each view by id under a root view, stores the list into the activity's field and attaches click
 * listeners that call the activity's methods. unbind undoes all of it once and throws if called
 * again.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

/**
 * Binds ChangeAddressActivity's address list and its back, add-address and confirm clicks.
 */
public class ChangeAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private ChangeAddressActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewConstrainBack;

  private View viewImgBack;

  private View viewTvAddnwadd;

  private View viewTvConfirmAddress;

  @UiThread
  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout is found; the
    // layout must already be set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the member in the exception thrown when the id is missing or the
    // view has another type.
    target.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address, "field 'recy_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.constrain_back, "method 'backPress'");
    viewConstrainBack = view;
    // Butter Knife's debouncing listener ignores further clicks on bound views until its posted
    // reset runs, so a fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    // Both the back area and the back image lead to the same backPress.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addnwadd, "method 'goToaddNewAddress'");
    viewTvAddnwadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToaddNewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_address, "method 'confirmAddress'");
    viewTvConfirmAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the list so it is not used after unbinding.
    target.recy_address = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it.
    viewConstrainBack.setOnClickListener(null);
    viewConstrainBack = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvAddnwadd.setOnClickListener(null);
    viewTvAddnwadd = null;
    viewTvConfirmAddress.setOnClickListener(null);
    viewTvConfirmAddress = null;
  }
}

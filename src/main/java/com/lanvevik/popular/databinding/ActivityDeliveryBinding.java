/*
 * Gives typed access to the views of the delivery layout: address texts, the change and add links,
 * the price rows, the continue button and two plain View separators. Each field is final, is set
 * once in the constructor, and is read directly by screen code in place of id lookups. The static
 * factories either inflate R.layout.activity_delivery or bind a view already inflated from it.
 * Each factory passes through DataBindingUtil, which creates the concrete subclass. The overloads
 * without a component argument only add DataBindingUtil.getDefaultComponent().
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * Binding for R.layout.activity_delivery: the delivery screen's address card, its change/add links and the price summary.
 */
public abstract class ActivityDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnPlusAddress;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as a plain View, so only base View methods can be called on it without a cast; line2 is
   * the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChangeaddress;

  @NonNull
  public final TextView txtDelvryChrg;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMrp;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTotal;

  /**
   * Assigns the 16 views exactly as received; the subclass casts them from its bindings array in
   * this parameter order, so reordering parameters here means reordering its casts too.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityDeliveryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addAddress, TextView back, Button btnContinue, TextView btnPlusAddress, ImageView imgBack, View line1, View line2, LinearLayout linear, TextView txtAddress, TextView txtChangeaddress, TextView txtDelvryChrg, TextView txtMobile, TextView txtMrp, TextView txtName, TextView txtTax, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.back = back;
    this.btnContinue = btnContinue;
    this.btnPlusAddress = btnPlusAddress;
    this.imgBack = imgBack;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.txtAddress = txtAddress;
    this.txtChangeaddress = txtChangeaddress;
    this.txtDelvryChrg = txtDelvryChrg;
    this.txtMobile = txtMobile;
    this.txtMrp = txtMrp;
    this.txtName = txtName;
    this.txtTax = txtTax;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated root is added to the parent; with false the parent
    // is used only for layout params. The cast relies on this layout id mapping to a subclass of
    // this type.
    return (ActivityDeliveryBinding)DataBindingUtil.<ActivityDeliveryBinding>inflate(inflater, R.layout.activity_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false mean the root is returned detached and without parent
    // layout params.
    return (ActivityDeliveryBinding)DataBindingUtil.<ActivityDeliveryBinding>inflate(inflater, R.layout.activity_delivery, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component; no new views are
   * created.
   */
  public static ActivityDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Hands the layout id to ViewDataBinding.bind so the resolver picks the matching binding class
    // for the existing view.
    return (ActivityDeliveryBinding)bind(component, view, R.layout.activity_delivery);
  }
}

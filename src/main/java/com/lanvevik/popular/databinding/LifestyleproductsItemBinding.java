/*
 * Gives typed access to a lifestyle product row's image and two text views. The inflate overloads
 * fill in a null parent, a false attach flag or DataBindingUtil's default component where the
 * caller leaves them out, and each one ends in DataBindingUtil.inflate for
 * R.layout.lifestyleproducts_item. bind wraps a view already inflated from that layout. The Impl
 * subclass fills the final fields once through the protected constructor.
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * Binding for R.layout.lifestyleproducts_item: one lifestyle product row: picture, name and price; no variables.
 */
public abstract class LifestyleproductsItemBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  protected LifestyleproductsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView productImage, TextView productName, TextView productPrice) {
    // The subclass passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @NonNull
  public static LifestyleproductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifestyleproductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added, since the list adds rows itself.
    return (LifestyleproductsItemBinding)DataBindingUtil.<LifestyleproductsItemBinding>inflate(inflater, R.layout.lifestyleproducts_item, root, attachToRoot, component);
  }

  @NonNull
  public static LifestyleproductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifestyleproductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row's XML layout params are not applied until it is attached.
    return (LifestyleproductsItemBinding)DataBindingUtil.<LifestyleproductsItemBinding>inflate(inflater, R.layout.lifestyleproducts_item, null, false, component);
  }

  public static LifestyleproductsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LifestyleproductsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a lifestyleproducts_item inflation, whose tag identifies the
    // layout.
    return (LifestyleproductsItemBinding)bind(component, view, R.layout.lifestyleproducts_item);
  }
}

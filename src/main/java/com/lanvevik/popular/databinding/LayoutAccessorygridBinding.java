/*
 * Gives typed access to the three views of one accessory grid cell, each assigned once in the
 * constructor. The static inflate factories create the cell from R.layout.layout_accessorygrid,
 * and the bind factories wrap a cell view that already exists. All of them go through
 * DataBindingUtil, which returns the concrete subclass cast to this type. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.layout_accessorygrid: one accessory cell: picture, name and price; no variables.
 */
public abstract class LayoutAccessorygridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final TextView accessoryName;

  @NonNull
  public final TextView accessoryPrice;

  /**
   * Keeps the views in the order given; the subclass supplies them from its bindings array in this
   * same order.
   */
  protected LayoutAccessorygridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView accessoryImage, TextView accessoryName, TextView accessoryPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
    this.accessoryName = accessoryName;
    this.accessoryPrice = accessoryPrice;
  }

  @NonNull
  public static LayoutAccessorygridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccessorygridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent's layout params are applied but the cell is not added to
    // it. The cast depends on the layout id resolving to a subclass of this type.
    return (LayoutAccessorygridBinding)DataBindingUtil.<LayoutAccessorygridBinding>inflate(inflater, R.layout.layout_accessorygrid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccessorygridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccessorygridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the cell is returned detached and has no parent
    // layout params.
    return (LayoutAccessorygridBinding)DataBindingUtil.<LayoutAccessorygridBinding>inflate(inflater, R.layout.layout_accessorygrid, null, false, component);
  }

  public static LayoutAccessorygridBinding bind(@NonNull View view) {
    // Binds an existing cell view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccessorygridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the layout id so the matching binding class is chosen for the given view.
    return (LayoutAccessorygridBinding)bind(component, view, R.layout.layout_accessorygrid);
  }
}

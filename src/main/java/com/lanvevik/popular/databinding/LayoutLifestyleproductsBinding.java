/*
 * Gives typed access to the lifestyle-products card layout: its root container, the RecyclerView
 * that lists items and a text view. Each is a final field set once by the constructor. The static
 * factories either inflate R.layout.layout_lifestyleproducts or bind a view already inflated from
 * it. Each factory goes through DataBindingUtil, which returns the concrete subclass. Forms
 * without a component add DataBindingUtil.getDefaultComponent(). The RecyclerView is exposed but
 * not set up here, so its adapter and layout manager must be attached by the caller.
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

/**
 * Binding for R.layout.layout_lifestyleproducts: the dashboard's lifestyle card: its list and the "view all" link; no variables.
 */
public abstract class LayoutLifestyleproductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lifestyleCon;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView58;

  /**
   * The parameter order (container, list, text) is the order the subclass passes views in, even
   * though the text view has the lower slot number.
   */
  protected LayoutLifestyleproductsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lifestyleCon, RecyclerView recyclerView3, TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifestyleCon = lifestyleCon;
    this.recyclerView3 = recyclerView3;
    this.textView58 = textView58;
  }

  @NonNull
  public static LayoutLifestyleproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLifestyleproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false leaves the card unattached, with the parent used only for layout params;
    // the cast relies on the id mapping to this type.
    return (LayoutLifestyleproductsBinding)DataBindingUtil.<LayoutLifestyleproductsBinding>inflate(inflater, R.layout.layout_lifestyleproducts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLifestyleproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLifestyleproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached card with no parent layout params.
    return (LayoutLifestyleproductsBinding)DataBindingUtil.<LayoutLifestyleproductsBinding>inflate(inflater, R.layout.layout_lifestyleproducts, null, false, component);
  }

  public static LayoutLifestyleproductsBinding bind(@NonNull View view) {
    // Binds an existing card view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLifestyleproductsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the resolver choose the matching binding class.
    return (LayoutLifestyleproductsBinding)bind(component, view, R.layout.layout_lifestyleproducts);
  }
}

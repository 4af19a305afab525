/*
 * Gives typed access to the find-us card layout, whose root container is itself exposed as the
 * findus field next to its one text view. Both fields are final and are set once by the
 * constructor. The static factories either inflate R.layout.layout_findus or bind an already
 * inflated view, and each goes through DataBindingUtil, which supplies the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.lanvevik.popular.R;

/**
 * Binding for R.layout.layout_findus: the dashboard's find-us card and its text; no variables.
 */
public abstract class LayoutFindusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout findus;

  @NonNull
  public final TextView textView52;

  /**
   * Stores findus and textView52 in the order the subclass casts them from its bindings array.
   */
  protected LayoutFindusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout findus, TextView textView52) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findus = findus;
    this.textView52 = textView52;
  }

  @NonNull
  public static LayoutFindusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only shapes the layout params and the card is returned
    // unattached.
    return (LayoutFindusBinding)DataBindingUtil.<LayoutFindusBinding>inflate(inflater, R.layout.layout_findus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFindusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the card gets no parent layout params and stays detached.
    return (LayoutFindusBinding)DataBindingUtil.<LayoutFindusBinding>inflate(inflater, R.layout.layout_findus, null, false, component);
  }

  public static LayoutFindusBinding bind(@NonNull View view) {
    // Binds an already inflated card with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFindusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the resolver choose the binding class that matches this view.
    return (LayoutFindusBinding)bind(component, view, R.layout.layout_findus);
  }
}

/*
 * Holds typed references to the top-accessories card: the root LinearLayout, a RecyclerView and a
 * text view. Each static inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.layout_topaccessories, using DataBindingUtil's default component when none is given.
 * The bind overloads wrap a view already inflated from that layout. The fields are final and
 * filled once by the protected constructor, which the Impl subclass calls after mapping the views.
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
 * Binding for R.layout.layout_topaccessories: the dashboard's top-accessories card: its grid and the "view all" link; no variables.
 */
public abstract class LayoutTopaccessoriesBinding extends ViewDataBinding {
  /**
   * Root of the layout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout accCon;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView54;

  protected LayoutTopaccessoriesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accCon, RecyclerView recyclerView2, TextView textView54) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.accCon = accCon;
    this.recyclerView2 = recyclerView2;
    this.textView54 = textView54;
  }

  @NonNull
  public static LayoutTopaccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopaccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params. With true, the view is also added
    // to it.
    return (LayoutTopaccessoriesBinding)DataBindingUtil.<LayoutTopaccessoriesBinding>inflate(inflater, R.layout.layout_topaccessories, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopaccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopaccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the root's XML layout params are not applied until the view is added to
    // one.
    return (LayoutTopaccessoriesBinding)DataBindingUtil.<LayoutTopaccessoriesBinding>inflate(inflater, R.layout.layout_topaccessories, null, false, component);
  }

  public static LayoutTopaccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopaccessoriesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on the root of a layout_topaccessories inflation, whose tag identifies the
    // layout.
    return (LayoutTopaccessoriesBinding)bind(component, view, R.layout.layout_topaccessories);
  }
}

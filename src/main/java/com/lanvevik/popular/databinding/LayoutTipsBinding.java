/*
 * Gives typed access to the tips card: a text view and the LinearLayout that is the layout root.
 * The inflate overloads differ only in whether a parent, an attach flag and a component are given.
 * Missing ones become null, false or DataBindingUtil's default component, and every path ends in
 * DataBindingUtil.inflate for R.layout.layout_tips. bind attaches a binding to a view already
 * inflated from that layout.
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
 * Binding for R.layout.layout_tips: the dashboard's tips card and its text; no variables.
 */
public abstract class LayoutTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView52;

  /**
   * Root view, which the subclass fills from binding slot 0.
   */
  @NonNull
  public final LinearLayout tipsclick;

  protected LayoutTipsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView52, LinearLayout tipsclick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView52 = textView52;
    this.tipsclick = tipsclick;
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the result is already added to root. Otherwise root only shapes its
    // layout params.
    return (LayoutTipsBinding)DataBindingUtil.<LayoutTipsBinding>inflate(inflater, R.layout.layout_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's XML layout params are dropped until the view is added somewhere.
    return (LayoutTipsBinding)DataBindingUtil.<LayoutTipsBinding>inflate(inflater, R.layout.layout_tips, null, false, component);
  }

  public static LayoutTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTipsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view's tag must match layout_tips for the lookup to return this binding.
    return (LayoutTipsBinding)bind(component, view, R.layout.layout_tips);
  }
}

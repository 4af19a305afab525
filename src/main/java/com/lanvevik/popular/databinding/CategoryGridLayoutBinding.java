/*
 * Declares the card, image and text handles of the category_grid_layout layout, plus the static
 * inflate and bind entry points that create them. Each overload supplies the default
 * DataBindingComponent, or a null parent, when omitted and then delegates to
 * DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * The three view fields are assigned once by the protected constructor, which only a subclass can
 * call.
 */
public abstract class CategoryGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView45;

  protected CategoryGridLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView7, ImageView imageView23, TextView textView45) {
    // The local field count is passed through unchanged. CategoryGridLayoutBindingImpl supplies 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView7 = cardView7;
    this.imageView23 = imageView23;
    this.textView45 = textView45;
  }

  @NonNull
  public static CategoryGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root. Either way, the returned
    // binding wraps the category_grid_layout root.
    return (CategoryGridLayoutBinding)DataBindingUtil.<CategoryGridLayoutBinding>inflate(inflater, R.layout.category_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must place the
    // root view itself.
    return (CategoryGridLayoutBinding)DataBindingUtil.<CategoryGridLayoutBinding>inflate(inflater, R.layout.category_grid_layout, null, false, component);
  }

  public static CategoryGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryGridLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from category_grid_layout instead of inflating a new one.
    return (CategoryGridLayoutBinding)bind(component, view, R.layout.category_grid_layout);
  }
}

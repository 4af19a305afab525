/*
 * Gives typed access to the three views of one offer row, each held in a final field set once by
 * the constructor. The static factories either inflate R.layout.layout_offer_item, for example to
 * build a row inside a parent list, or bind a row view that already exists. Each factory ends in
 * DataBindingUtil, which creates the concrete subclass and returns it cast to this type. Overloads
 * without a component argument only fill in DataBindingUtil.getDefaultComponent() and delegate.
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
 * Binding for R.layout.layout_offer_item: one offer row: picture, title and description; no variables.
 */
public abstract class LayoutOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  /**
   * Takes the views in the order description, image, title, which is the order the concrete
   * subclass must pass them in.
   */
  protected LayoutOfferItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView offerDescription, ImageView offerImage, TextView offerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
  }

  @NonNull
  public static LayoutOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent supplies layout params but the row is not added to it;
    // the cast depends on the id resolving to a subclass of this type.
    return (LayoutOfferItemBinding)DataBindingUtil.<LayoutOfferItemBinding>inflate(inflater, R.layout.layout_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false: the row is returned detached and without parent layout
    // params.
    return (LayoutOfferItemBinding)DataBindingUtil.<LayoutOfferItemBinding>inflate(inflater, R.layout.layout_offer_item, null, false, component);
  }

  public static LayoutOfferItemBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOfferItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the resolver pick the binding class matching the row view.
    return (LayoutOfferItemBinding)bind(component, view, R.layout.layout_offer_item);
  }
}

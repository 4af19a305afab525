/*
 * Holds typed references to the offers card's views and provides the static entry points that
 * produce them. Each inflate overload ends in DataBindingUtil.inflate for
 * R.layout.layout_offersforyou, and the default component is used when none is passed. The bind
 * overloads attach a binding to a view already inflated from that layout. The Impl subclass
 * supplies the real views through the protected constructor.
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
 * Binding for R.layout.layout_offersforyou: the dashboard's offers card: its list and the "view more" link; no variables.
 */
public abstract class LayoutOffersforyouBinding extends ViewDataBinding {
  /**
   * Root of the layout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout ofercon;

  @NonNull
  public final RecyclerView offerlistrv;

  @NonNull
  public final TextView textView50;

  protected LayoutOffersforyouBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ofercon, RecyclerView offerlistrv, TextView textView50) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ofercon = ofercon;
    this.offerlistrv = offerlistrv;
    this.textView50 = textView50;
  }

  @NonNull
  public static LayoutOffersforyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOffersforyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params for the new view.
    return (LayoutOffersforyouBinding)DataBindingUtil.<LayoutOffersforyouBinding>inflate(inflater, R.layout.layout_offersforyou, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOffersforyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOffersforyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the layout params on the XML root are not applied until the
    // caller adds the view to a parent.
    return (LayoutOffersforyouBinding)DataBindingUtil.<LayoutOffersforyouBinding>inflate(inflater, R.layout.layout_offersforyou, null, false, component);
  }

  public static LayoutOffersforyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOffersforyouBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a layout_offersforyou inflation. Its tag has to match this
    // layout id for the lookup to produce a binding.
    return (LayoutOffersforyouBinding)bind(component, view, R.layout.layout_offersforyou);
  }
}

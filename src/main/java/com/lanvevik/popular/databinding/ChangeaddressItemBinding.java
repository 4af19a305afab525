/*
 * Declares handles for the views of the changeaddress_item layout: a ConstraintLayout, a
 * RadioButton, a plain View and five TextViews. It also provides static inflate and bind entry
 * points that fill in the default DataBindingComponent, or a null parent, before delegating to
 * DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * All eight fields are final and set only by the protected constructor, whose parameter order the
 * subclass must follow.
 */
public abstract class ChangeaddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conDet;

  @NonNull
  public final View line1;

  @NonNull
  public final RadioButton rbAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemove;

  /**
   * Parameters arrive in alphabetical field order, not slot order. The subclass maps each one from
   * its slot: for example, rbAddress comes from slot 1.
   */
  protected ChangeaddressItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conDet, View line1, RadioButton rbAddress,
      TextView txtAddress, TextView txtEdit, TextView txtMobile, TextView txtName,
      TextView txtRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDet = conDet;
    this.line1 = line1;
    this.rbAddress = rbAddress;
    this.txtAddress = txtAddress;
    this.txtEdit = txtEdit;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtRemove = txtRemove;
  }

  @NonNull
  public static ChangeaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.changeaddress_item under root; attachToRoot chooses whether the tree is
    // added to it.
    return (ChangeaddressItemBinding)DataBindingUtil.<ChangeaddressItemBinding>inflate(inflater, R.layout.changeaddress_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeaddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached variant with a null parent and attachToRoot false, so the caller places the
    // returned root.
    return (ChangeaddressItemBinding)DataBindingUtil.<ChangeaddressItemBinding>inflate(inflater, R.layout.changeaddress_item, null, false, component);
  }

  public static ChangeaddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeaddressItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing changeaddress_item view instead of inflating a new one.
    return (ChangeaddressItemBinding)bind(component, view, R.layout.changeaddress_item);
  }
}

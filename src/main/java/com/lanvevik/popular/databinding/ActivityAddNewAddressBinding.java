/*
 * Gives typed access to the views of the add-address layout: one final field per id'd view, each
 * set once by the constructor and then read directly by callers instead of looking views up by id.
 * Every static factory ends in DataBindingUtil with R.layout.activity_add_new_address, which
 * builds the concrete subclass and returns it under this abstract type. The forms without a
 * DataBindingComponent argument only fill in DataBindingUtil.getDefaultComponent() and delegate,
 * so the behaviour lives in two inflate forms and one bind form.
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * Binding for R.layout.activity_add_new_address: the address form's fields, default-address check box and save button.
 */
public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final CheckBox chkDfltAddress;

  @NonNull
  public final LinearLayout constrainBack;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtHouseno;

  @NonNull
  public final EditText edtLandmrk;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final ImageView imgBack;

  /**
   * Stores each view exactly as passed; the subclass pulls them out of its mapped bindings array,
   * so the parameter order here must match the order in which it casts them. _localFieldCount is
   * the number of observable fields to track and is handed straight to ViewDataBinding.
   */
  protected ActivityAddNewAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveAddress, CheckBox chkDfltAddress, LinearLayout constrainBack, EditText edtArea, EditText edtCity, EditText edtEmail, EditText edtHouseno, EditText edtLandmrk, EditText edtMobile, EditText edtName, EditText edtPincode, EditText edtState, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAddress = btnSaveAddress;
    this.chkDfltAddress = chkDfltAddress;
    this.constrainBack = constrainBack;
    this.edtArea = edtArea;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtHouseno = edtHouseno;
    this.edtLandmrk = edtLandmrk;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPincode = edtPincode;
    this.edtState = edtState;
    this.imgBack = imgBack;
  }

  /**
   * Calling this with (inflater, parent, false) gives the same result as the four-argument form
   * with the default component.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout params and the returned root stays
    // detached; the cast holds as long as this layout id resolves to a subclass of this type.
    return (ActivityAddNewAddressBinding)DataBindingUtil.<ActivityAddNewAddressBinding>inflate(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without any
    // parent layout params.
    return (ActivityAddNewAddressBinding)DataBindingUtil.<ActivityAddNewAddressBinding>inflate(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddNewAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses the layout id so the binding resolver can pick the class that matches the view,
    // instead of inflating a new tree.
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}

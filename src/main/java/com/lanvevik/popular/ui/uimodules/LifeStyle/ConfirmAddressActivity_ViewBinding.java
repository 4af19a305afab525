/*
 * Looks up ConfirmAddressActivity's name, details, heading and two button views in a source view
 * and assigns them to the activity. It also routes clicks on btn_edit and img_back to editAddress
 * and backtoPage. The one-argument constructor searches the window's decor view, so the layout
 * must be set first. unbind clears every assigned field and both listeners, and throws if called
 * twice.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ConfirmAddressActivity_ViewBinding implements Unbinder {
  private ConfirmAddressActivity target;

  private View btnEditView;

  private View imgBackView;

  @UiThread
  public ConfirmAddressActivity_ViewBinding(ConfirmAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAddressActivity_ViewBinding(final ConfirmAddressActivity target, View source) {
    this.target = target;

    View view;
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_details = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txt_details'", TextView.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    // btn_edit is both a field and a click source, so the raw view is kept in btnEditView for
    // unbind while the cast result fills the field.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'editAddress'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    // btn_proceed only gets a field here; no click on it goes through this binding.
    target.btn_proceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backtoPage'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtoPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_details = null;
    target.txt_heading = null;
    target.btn_edit = null;
    target.btn_proceed = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}

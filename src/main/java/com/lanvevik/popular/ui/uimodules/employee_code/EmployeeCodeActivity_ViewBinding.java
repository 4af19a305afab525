/*
 * Connects EmployeeCodeActivity's annotated fields and click handlers to views in a layout, and
 * undoes that on unbind. The one-argument constructor searches the activity's decor view. Each
 * required lookup throws an exception naming the field when the id is missing. Both buttons get
 * debouncing listeners that forward to goToHomePage and validate_employeecode.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.R;

public class EmployeeCodeActivity_ViewBinding implements Unbinder {
  private EmployeeCodeActivity target;

  private View buttonSkipView;

  private View fabLoginView;

  @UiThread
  public EmployeeCodeActivity_ViewBinding(EmployeeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeCodeActivity_ViewBinding(final EmployeeCodeActivity target, View source) {
    this.target = target;

    View view;
    target.editText_empid = Utils.findRequiredViewAsType(source, R.id.editText_empid, "field 'editText_empid'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.button_skip, "field 'button_skip' and method 'goToHomePage'");
    target.button_skip = Utils.castView(view, R.id.button_skip, "field 'button_skip'", Button.class);
    // The view is kept so that unbind can detach its listener later.
    buttonSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToHomePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_login, "field 'fab_login' and method 'validate_employeecode'");
    target.fab_login = Utils.castView(view, R.id.fab_login, "field 'fab_login'", FloatingActionButton.class);
    fabLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validate_employeecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeCodeActivity target = this.target;
    // A second unbind call fails here because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_empid = null;
    target.button_skip = null;
    target.fab_login = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    buttonSkipView.setOnClickListener(null);
    buttonSkipView = null;
    fabLoginView.setOnClickListener(null);
    fabLoginView = null;
  }
}

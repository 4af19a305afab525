/*
 * Connects the calculator activity's fields to its layout views by id and routes clicks on the
 * model field, the variant field and the submit button to modelspinner, Varientspinner and
 * buttonclick. The constructor looks up every view with a required lookup, so construction fails
 * if any id is missing from the layout. unbind clears those fields and removes the three click
 * listeners, and may run only once per instance.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ServiceCostCalculaterActivity_ViewBinding implements Unbinder {
  private ServiceCostCalculaterActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view7f0a0395;

  private View view7f0a0018;

  private View view7f0a00b3;

  @UiThread
  public ServiceCostCalculaterActivity_ViewBinding(ServiceCostCalculaterActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCostCalculaterActivity_ViewBinding(final ServiceCostCalculaterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.modelSpinner, "field 'ED_Model' and method 'modelspinner'");
    target.ED_Model = Utils.castView(view, R.id.modelSpinner, "field 'ED_Model'", TextView.class);
    view7f0a0395 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modelspinner();
      }
    });
    target.tv_service_cost_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_service_cost_toolbar, "field 'tv_service_cost_toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Varientspinner, "field 'ED_Varient' and method 'Varientspinner'");
    target.ED_Varient = Utils.castView(view, R.id.Varientspinner, "field 'ED_Varient'", TextView.class);
    view7f0a0018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Varientspinner();
      }
    });
    target.kilometers = Utils.findRequiredViewAsType(source, R.id.kilometers, "field 'kilometers'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'buttonclick'");
    target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", Button.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonclick();
      }
    });
    target.toolbar_Book_Your_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_Book_Your_services'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCostCalculaterActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ED_Model = null;
    target.tv_service_cost_toolbar = null;
    target.ED_Varient = null;
    target.kilometers = null;
    target.button5 = null;
    target.toolbar_Book_Your_services = null;

    // Listeners are detached so the views no longer call into the activity after unbinding.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a0018.setOnClickListener(null);
    view7f0a0018 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}

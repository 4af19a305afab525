/*
 * Connects AddAddressActivity's fields and click handlers to views found under a root view, and
 * removes those connections on unbind. The one-argument constructor uses the window's decor view
 * as the root. The two-argument constructor looks up each required view by id and casts it to the
 * field's type. For the four clickable views it sets a DebouncingOnClickListener that calls the
 * matching activity method, and it keeps those views in private fields so unbind can clear their
 * listeners.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View txtStateView;

  private View imgbtnGetstatesView;

  private View btnProceedView;

  private View imgBackView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the decor view so that the lookups cover the layout set by setContentView. The binding
    // therefore has to be created after that layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // When an id is missing, findRequiredViewAsType reports it with the description string that
    // names the field, instead of leaving the field null.
    target.editText_search = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editText_search'", EditText.class);
    target.rec_allstates = Utils.findRequiredViewAsType(source, R.id.rec_allstates, "field 'rec_allstates'", RecyclerView.class);
    target.editText_name = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editText_name'", EditText.class);
    target.editText_phonenumber = Utils.findRequiredViewAsType(source, R.id.editText_phonenumber, "field 'editText_phonenumber'", EditText.class);
    target.editText_city = Utils.findRequiredViewAsType(source, R.id.editText_city, "field 'editText_city'", EditText.class);
    target.editText_locality = Utils.findRequiredViewAsType(source, R.id.editText_locality, "field 'editText_locality'", EditText.class);
    target.editText_flat = Utils.findRequiredViewAsType(source, R.id.editText_flat, "field 'editText_flat'", EditText.class);
    target.editText_pin = Utils.findRequiredViewAsType(source, R.id.editText_pin, "field 'editText_pin'", EditText.class);
    target.editText_landmark = Utils.findRequiredViewAsType(source, R.id.editText_landmark, "field 'editText_landmark'", EditText.class);
    // txt_state is both a field and a click target. It is found once as a plain View, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.txt_state, "field 'txt_state' and method 'getStatesdrawer'");
    target.txt_state = Utils.castView(view, R.id.txt_state, "field 'txt_state'", TextView.class);
    txtStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStatesdrawer();
      }
    });
    // The state arrow shares getStatesdrawer with the label, so either of them opens the state
    // drawer.
    view = Utils.findRequiredView(source, R.id.imgbtn_getstates, "field 'imgbtn_getstates' and method 'getStatesdrawer'");
    target.imgbtn_getstates = Utils.castView(view, R.id.imgbtn_getstates, "field 'imgbtn_getstates'", ImageButton.class);
    imgbtnGetstatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStatesdrawer();
      }
    });
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btn_proceed' and method 'proceed'");
    target.btn_proceed = Utils.castView(view, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // img_back has no field in the activity. It is looked up only so that backtopage can be
    // attached to it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backtopage'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtopage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call meets the null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_search = null;
    target.rec_allstates = null;
    target.editText_name = null;
    target.editText_phonenumber = null;
    target.editText_city = null;
    target.editText_locality = null;
    target.editText_flat = null;
    target.editText_pin = null;
    target.editText_landmark = null;
    target.txt_state = null;
    target.imgbtn_getstates = null;
    target.drawer = null;
    target.txt_heading = null;
    target.btn_proceed = null;
    target.txt_nodata = null;

    // Each listener is removed before its view reference is dropped, so those views stop calling
    // into the activity.
    txtStateView.setOnClickListener(null);
    txtStateView = null;
    imgbtnGetstatesView.setOnClickListener(null);
    imgbtnGetstatesView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}

/*
 * Attaches a vehicle row holder's image and title views by id when constructed, and clears them on
 * unbind. Construction fails if either required view is missing or has another type.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class MyVehiclesforUsedAdapter$CapturedimgHolder_ViewBinding implements Unbinder {
  private MyVehiclesforUsedAdapter.CapturedimgHolder target;

  @UiThread
  public MyVehiclesforUsedAdapter$CapturedimgHolder_ViewBinding(
      MyVehiclesforUsedAdapter.CapturedimgHolder target, View source) {
    this.target = target;

    target.img_license = Utils.findRequiredViewAsType(source, R.id.img_license, "field 'img_license'", ImageView.class);
    target.textView_carname_title = Utils.findRequiredViewAsType(source, R.id.textView_carname_title, "field 'textView_carname_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVehiclesforUsedAdapter.CapturedimgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the exception above.
    this.target = null;

    target.img_license = null;
    target.textView_carname_title = null;
  }
}

/*
 * Fills the eleven view fields of a course-detail row holder from its row view, and clears them
 * again on unbind. The constructor is marked for the UI thread. unbind may run only once, and
 * afterwards the holder keeps no views.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class DrivingSchool_Courses_adpt$PropertyChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where a null value also marks the bindings as already cleared.
   */
  private DrivingSchool_Courses_adpt.PropertyChildAdapter.ViewHolder target;

  @UiThread
  public DrivingSchool_Courses_adpt$PropertyChildAdapter$ViewHolder_ViewBinding(
      DrivingSchool_Courses_adpt.PropertyChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted text names the field in that error.
    target.txt_course_duration = Utils.findRequiredViewAsType(source, R.id.txt_course_duration, "field 'txt_course_duration'", TextView.class);
    target.txt_hours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txt_hours'", TextView.class);
    target.txt_Class_train = Utils.findRequiredViewAsType(source, R.id.txt_Class_train, "field 'txt_Class_train'", TextView.class);
    target.txt_Class_train_yesno = Utils.findRequiredViewAsType(source, R.id.txt_Class_train_yesno, "field 'txt_Class_train_yesno'", TextView.class);
    target.img_tick_Class_train_yesno = Utils.findRequiredViewAsType(source, R.id.img_tick_Class_train_yesno, "field 'img_tick_Class_train_yesno'", ImageView.class);
    target.txt_simulator_train = Utils.findRequiredViewAsType(source, R.id.txt_simulator_train, "field 'txt_simulator_train'", TextView.class);
    target.txt_simulator_train_yesno = Utils.findRequiredViewAsType(source, R.id.txt_simulator_train_yesno, "field 'txt_simulator_train_yesno'", TextView.class);
    target.img_tick_simulator_train_yesno = Utils.findRequiredViewAsType(source, R.id.img_tick_simulator_train_yesno, "field 'img_tick_simulator_train_yesno'", ImageView.class);
    target.txt_practicals_train = Utils.findRequiredViewAsType(source, R.id.txt_practicals_train, "field 'txt_practicals_train'", TextView.class);
    target.txt_practicals_train_yesno = Utils.findRequiredViewAsType(source, R.id.txt_practicals_train_yesno, "field 'txt_practicals_train_yesno'", TextView.class);
    target.img_tick_practicals_train_yesno = Utils.findRequiredViewAsType(source, R.id.img_tick_practicals_train_yesno, "field 'img_tick_practicals_train_yesno'", ImageView.class);
  }

  /**
   * A subclass that overrides this must call super so that the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // second call finds null and throws.
    DrivingSchool_Courses_adpt.PropertyChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row views be released while the holder object itself may live
    // on.
    target.txt_course_duration = null;
    target.txt_hours = null;
    target.txt_Class_train = null;
    target.txt_Class_train_yesno = null;
    target.img_tick_Class_train_yesno = null;
    target.txt_simulator_train = null;
    target.txt_simulator_train_yesno = null;
    target.img_tick_simulator_train_yesno = null;
    target.txt_practicals_train = null;
    target.txt_practicals_train_yesno = null;
    target.img_tick_practicals_train_yesno = null;
  }
}

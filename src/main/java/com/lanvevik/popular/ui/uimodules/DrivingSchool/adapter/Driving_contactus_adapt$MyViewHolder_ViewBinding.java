/*
 * Assigns the holder's nested list and main branch title from views found in the inflated row, and
 * clears both on unbind. Unbind may run only once: it nulls the target first, so a second call
 * throws.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

public class Driving_contactus_adapt$MyViewHolder_ViewBinding implements Unbinder {
  private Driving_contactus_adapt.MyViewHolder target;

  @UiThread
  public Driving_contactus_adapt$MyViewHolder_ViewBinding(Driving_contactus_adapt.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row lacks this id or the view has another type; the quoted text
    // names the field in that error.
    target.recy_sub_branch = Utils.findRequiredViewAsType(source, R.id.recy_sub_branch, "field 'recy_sub_branch'", RecyclerView.class);
    target.txt_mainBranch = Utils.findRequiredViewAsType(source, R.id.txt_mainBranch, "field 'txt_mainBranch'", Boldtextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Driving_contactus_adapt.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_sub_branch = null;
    target.txt_mainBranch = null;
  }
}

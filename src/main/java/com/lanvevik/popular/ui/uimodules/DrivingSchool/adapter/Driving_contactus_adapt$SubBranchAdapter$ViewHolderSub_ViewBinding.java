/*
 * Fills the four text fields of a sub-branch row holder from its inflated layout, then sets them
 * back to null on unbind. Binding runs from the holder's constructor through ButterKnife.bind.
 * Unbind works only once, since it clears the stored target before releasing the fields and throws
 * when that target is already gone.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class Driving_contactus_adapt$SubBranchAdapter$ViewHolderSub_ViewBinding implements Unbinder {
  private Driving_contactus_adapt.SubBranchAdapter.ViewHolderSub target;

  @UiThread
  public Driving_contactus_adapt$SubBranchAdapter$ViewHolderSub_ViewBinding(
      Driving_contactus_adapt.SubBranchAdapter.ViewHolderSub target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup throw rather than leave the
    // field null.
    target.txt_branch_hd_name = Utils.findRequiredViewAsType(source, R.id.txt_branch_hd_name, "field 'txt_branch_hd_name'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_email_id = Utils.findRequiredViewAsType(source, R.id.txt_email_id, "field 'txt_email_id'", TextView.class);
    target.txt_phno = Utils.findRequiredViewAsType(source, R.id.txt_phno, "field 'txt_phno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Driving_contactus_adapt.SubBranchAdapter.ViewHolderSub target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_branch_hd_name = null;
    target.txt_address = null;
    target.txt_email_id = null;
    target.txt_phno = null;
  }
}

/*
 * Connects a MyNetworkAdapter row holder to its name, first-letter and checkbox views by id, and
 * clears those fields on unbind. A view missing from the row makes construction throw. The stored
 * target works as the bound flag: unbind nulls it first, so any later unbind call fails with
 * IllegalStateException.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class MyNetworkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyNetworkAdapter.MyViewHolder target;

  @UiThread
  public MyNetworkAdapter$MyViewHolder_ViewBinding(MyNetworkAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStartLet = Utils.findRequiredViewAsType(source, R.id.txtStartLet, "field 'txtStartLet'", TextView.class);
    target.chkSelect = Utils.findRequiredViewAsType(source, R.id.chkSelect, "field 'chkSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNetworkAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStartLet = null;
    target.chkSelect = null;
  }
}

/*
 * Wires the three views of a BuildMyNetworkAdapter row holder to the holder's fields, and clears
 * them again on unbind. The constructor must run first. Unbind may run only once, because a second
 * call finds target already null and throws.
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

public class BuildMyNetworkAdapter$MyNetworkViewHolder_ViewBinding implements Unbinder {
  private BuildMyNetworkAdapter.MyNetworkViewHolder target;

  @UiThread
  public BuildMyNetworkAdapter$MyNetworkViewHolder_ViewBinding(
      BuildMyNetworkAdapter.MyNetworkViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from the row, or the view has another type,
    // construction stops with an exception instead of leaving the field null.
    target.txtStartLet = Utils.findRequiredViewAsType(source, R.id.txtStartLet, "field 'txtStartLet'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.chkSelect = Utils.findRequiredViewAsType(source, R.id.chkSelect, "field 'chkSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildMyNetworkAdapter.MyNetworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartLet = null;
    target.txtName = null;
    target.chkSelect = null;
  }
}

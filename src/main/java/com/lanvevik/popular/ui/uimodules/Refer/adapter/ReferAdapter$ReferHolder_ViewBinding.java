/*
 * Wires the five view fields of a ReferHolder to the views with matching ids inside one row view,
 * and clears them again. The constructor looks up each id under the source view and casts it to
 * the field's type. ButterKnife's required lookup throws if an id is absent or the view has
 * another type. unbind nulls the same five fields and may run only once per binding.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ReferAdapter$ReferHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it stays set until unbind, and null here means the bindings
   * are already cleared.
   */
  private ReferAdapter.ReferHolder target;

  @UiThread
  public ReferAdapter$ReferHolder_ViewBinding(ReferAdapter.ReferHolder target, View source) {
    this.target = target;

    target.imgview_cards = Utils.findRequiredViewAsType(source, R.id.imgview_cards, "field 'imgview_cards'", ImageView.class);
    target.imgbtn_expand = Utils.findRequiredViewAsType(source, R.id.imgbtn_expand, "field 'imgbtn_expand'", ImageView.class);
    target.txt_refer_title = Utils.findRequiredViewAsType(source, R.id.txt_refer_title, "field 'txt_refer_title'", TextView.class);
    target.recycler_letme_earn = Utils.findRequiredViewAsType(source, R.id.recycler_letme_earn, "field 'recycler_letme_earn'", RecyclerView.class);
    target.inner_constraint = Utils.findRequiredViewAsType(source, R.id.inner_constraint, "field 'inner_constraint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAdapter.ReferHolder target = this.target;
    // A second unbind finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.imgview_cards = null;
    target.imgbtn_expand = null;
    target.txt_refer_title = null;
    target.recycler_letme_earn = null;
    target.inner_constraint = null;
  }
}

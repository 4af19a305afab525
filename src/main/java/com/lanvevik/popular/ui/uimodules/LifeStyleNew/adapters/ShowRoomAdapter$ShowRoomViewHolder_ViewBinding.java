/*
 * Links a ShowRoomViewHolder to its row view by finding txt_showRoom in the source. unbind
 * releases the view and the target, and throws if it is called again.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class ShowRoomAdapter$ShowRoomViewHolder_ViewBinding implements Unbinder {
  private ShowRoomAdapter.ShowRoomViewHolder target;

  @UiThread
  public ShowRoomAdapter$ShowRoomViewHolder_ViewBinding(ShowRoomAdapter.ShowRoomViewHolder target,
      View source) {
    this.target = target;

    // This throws if the source lacks a TextView with the id txt_showRoom, so the row layout must
    // provide one.
    target.txt_showRoom = Utils.findRequiredViewAsType(source, R.id.txt_showRoom, "field 'txt_showRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRoomAdapter.ShowRoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_showRoom = null;
  }
}

/*
 * Binds the title text, value text and tick image of one nested feature row to the holder, and
 * fails at construction if the row lacks any of them or one has the wrong type. unbind clears the
 * three fields and the stored holder; none of these views gets a click listener.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetFeatureItemAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private NewCarDetFeatureItemAdapter.ItemRowHolder target;

  @UiThread
  public NewCarDetFeatureItemAdapter$ItemRowHolder_ViewBinding(
      NewCarDetFeatureItemAdapter.ItemRowHolder target, View source) {
    this.target = target;

    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.txt_value1 = Utils.findRequiredViewAsType(source, R.id.txt_value1, "field 'txt_value1'", TextView.class);
    target.img_tick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'img_tick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetFeatureItemAdapter.ItemRowHolder target = this.target;
    // Calling unbind twice throws, because the holder reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_title = null;
    target.txt_value1 = null;
    target.img_tick = null;
  }
}

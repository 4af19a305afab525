/*
 * Assigns the six gallery-row views of a NewCarGalleryHolder from a source view by id, and nulls
 * them again on unbind, which may be called only once.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarGalleryHolder_ViewBinding implements Unbinder {
  private NewCarGalleryHolder target;

  /**
   * If any of the six ids is missing from source, or maps to a view of a different class, the
   * lookup throws and names the field from the quoted description.
   */
  @UiThread
  public NewCarGalleryHolder_ViewBinding(NewCarGalleryHolder target, View source) {
    this.target = target;

    target.txt_imges = Utils.findRequiredViewAsType(source, R.id.txt_imges, "field 'txt_imges'", TextView.class);
    target.recyle_images = Utils.findRequiredViewAsType(source, R.id.recyle_images, "field 'recyle_images'", RecyclerView.class);
    target.txt_videos = Utils.findRequiredViewAsType(source, R.id.txt_videos, "field 'txt_videos'", TextView.class);
    target.recyle_videos = Utils.findRequiredViewAsType(source, R.id.recyle_videos, "field 'recyle_videos'", RecyclerView.class);
    target.noimages = Utils.findRequiredViewAsType(source, R.id.noimages, "field 'noimages'", TextView.class);
    target.novideos = Utils.findRequiredViewAsType(source, R.id.novideos, "field 'novideos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarGalleryHolder target = this.target;
    // target also serves as the unbound flag: null here means an earlier unbind has run, so a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_imges = null;
    target.recyle_images = null;
    target.txt_videos = null;
    target.recyle_videos = null;
    target.noimages = null;
    target.novideos = null;
  }
}

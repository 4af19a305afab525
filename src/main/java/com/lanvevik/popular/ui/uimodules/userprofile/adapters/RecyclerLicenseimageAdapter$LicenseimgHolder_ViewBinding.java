/*
 * Looks up img_license and imgbtn_close in a license image row view and stores them on a
 * RecyclerLicenseimageAdapter.LicenseimgHolder. unbind sets both back to null and throws
 * IllegalStateException if the bindings have already been cleared.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class RecyclerLicenseimageAdapter$LicenseimgHolder_ViewBinding implements Unbinder {
  private RecyclerLicenseimageAdapter.LicenseimgHolder target;

  @UiThread
  public RecyclerLicenseimageAdapter$LicenseimgHolder_ViewBinding(
      RecyclerLicenseimageAdapter.LicenseimgHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or is not of the expected
    // class.
    target.img_license = Utils.findRequiredViewAsType(source, R.id.img_license, "field 'img_license'", ImageView.class);
    target.imgbtn_close = Utils.findRequiredViewAsType(source, R.id.imgbtn_close, "field 'imgbtn_close'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerLicenseimageAdapter.LicenseimgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_license = null;
    target.imgbtn_close = null;
  }
}

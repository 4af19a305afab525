/*
 * Binds the five views of a FeaturesAdapter.Featureholder. The constructor looks up each id in the
 * row view and stores the view in the holder's matching field, and unbind sets those fields back
 * to null.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class FeaturesAdapter$Featureholder_ViewBinding implements Unbinder {
  private FeaturesAdapter.Featureholder target;

  @UiThread
  public FeaturesAdapter$Featureholder_ViewBinding(FeaturesAdapter.Featureholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row view or the view is not of
    // the given class. The quoted field name appears in that error message.
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.txt_nofeat = Utils.findRequiredViewAsType(source, R.id.txt_features_one, "field 'txt_nofeat'", TextView.class);
    target.img_feat = Utils.findRequiredViewAsType(source, R.id.img_features_one, "field 'img_feat'", ImageView.class);
    target.txt_nofeat_two = Utils.findRequiredViewAsType(source, R.id.txt_features_two, "field 'txt_nofeat_two'", TextView.class);
    target.img_feat_two = Utils.findRequiredViewAsType(source, R.id.img_features_two, "field 'img_feat_two'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. A second call finds target already null and throws
    // IllegalStateException.
    FeaturesAdapter.Featureholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_title = null;
    target.txt_nofeat = null;
    target.img_feat = null;
    target.txt_nofeat_two = null;
    target.img_feat_two = null;
  }
}

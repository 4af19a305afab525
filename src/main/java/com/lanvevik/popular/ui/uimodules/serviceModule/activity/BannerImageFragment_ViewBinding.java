/*
 * Binds the fragment's banner ImageView from a given root view and later releases it; each binding
 * can be unbound only once.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class BannerImageFragment_ViewBinding implements Unbinder {
    private BannerImageFragment target;

    @UiThread
    public BannerImageFragment_ViewBinding(BannerImageFragment target, View source) {
        this.target = target;

        // Throws if source has no view with this id or that view is not an ImageView, so the
        // layout must contain ps_iv_banner.
        target.ps_iv_banner = Utils.findRequiredViewAsType(source, R.id.ps_iv_banner, "field 'ps_iv_banner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerImageFragment target = this.target;
        // A second unbind fails here because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ps_iv_banner = null;
    }
}

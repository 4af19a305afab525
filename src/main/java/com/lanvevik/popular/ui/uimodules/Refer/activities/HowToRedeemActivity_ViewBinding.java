/*
 * Looks up five views of HowToRedeemActivity by id, stores them in its fields, and sets those
 * fields back to null on unbind. The one-argument constructor binds against the window's decor
 * view, so it must run after the activity's content view is set. Each lookup throws if its id is
 * missing or has the wrong view type. unbind may run once; a second call throws.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

/**
 * Binds the view fields of HowToRedeemActivity by id, as ButterKnife's annotation processor
 * would generate it.
 */
public class HowToRedeemActivity_ViewBinding implements Unbinder {
	private HowToRedeemActivity target;

	@UiThread
	public HowToRedeemActivity_ViewBinding(HowToRedeemActivity target) {
		// The decor view holds the content set by setContentView; binding before that call finds
		// none of the ids and throws.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HowToRedeemActivity_ViewBinding(HowToRedeemActivity target,
			View source) {
		this.target = target;
		target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
		target.iv_toolbar_backarrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_backarrow, "field 'iv_toolbar_backarrow'", ImageView.class);
		target.tv_service_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_toolbarTitle, "field 'tv_service_toolbarTitle'", TextView.class);
		target.tv_how_can_title = Utils.findRequiredViewAsType(source, R.id.tv_how_can_title, "field 'tv_how_can_title'", TextView.class);
		target.wv_how_to_redeem = Utils.findRequiredViewAsType(source, R.id.wv_how_to_redeem, "field 'wv_how_to_redeem'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HowToRedeemActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before nulling the fields makes any repeated unbind fail at the check
		// above.
		this.target = null;

		target.toolbar_services = null;
		target.iv_toolbar_backarrow = null;
		target.tv_service_toolbarTitle = null;
		target.tv_how_can_title = null;
		target.wv_how_to_redeem = null;
	}
}

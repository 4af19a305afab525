/*
 * Looks up the five views of HowToRedeemActivityNew from a root view and assigns them to the
 * activity's fields. Unbinding sets those fields back to null. The one-argument constructor passes
 * the window's decor view as the root.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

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

public class HowToRedeemActivityNew_ViewBinding implements Unbinder {
	private HowToRedeemActivityNew target;

	@UiThread
	public HowToRedeemActivityNew_ViewBinding(HowToRedeemActivityNew htran) {
		this(htran, htran.getWindow().getDecorView());
	}

	@UiThread
	public HowToRedeemActivityNew_ViewBinding(HowToRedeemActivityNew target,
			View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is absent or the view has a
		// different type, so the layout must contain all five ids.
		target.toolbar_services = Utils.findRequiredViewAsType(source, R.id.toolbar_services, "field 'toolbar_services'", Toolbar.class);
		target.iv_toolbar_backarrow = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_backarrow, "field 'iv_toolbar_backarrow'", ImageView.class);
		target.tv_service_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_toolbarTitle, "field 'tv_service_toolbarTitle'", TextView.class);
		target.tv_how_can_title = Utils.findRequiredViewAsType(source, R.id.tv_how_can_title, "field 'tv_how_can_title'", TextView.class);
		target.wv_how_to_redeem = Utils.findRequiredViewAsType(source, R.id.wv_how_to_redeem, "field 'wv_how_to_redeem'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HowToRedeemActivityNew target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before nulling the fields makes a second call to unbind hit the check
		// above and throw.
		this.target = null;

		target.toolbar_services = null;
		target.iv_toolbar_backarrow = null;
		target.tv_service_toolbarTitle = null;
		target.tv_how_can_title = null;
		target.wv_how_to_redeem = null;
	}
}

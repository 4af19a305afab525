/*
 * Binds LeaderBoardActivity's four view fields from a root view and routes clicks on the back
 * image to backPress. Unbinding clears those fields and removes the listener.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
	private LeaderBoardActivity target;

	/**
	 * Keeps the clicked view so unbind can detach its listener once the activity's fields are
	 * cleared.
	 */
	private View view7f0a028c;

	@UiThread
	public LeaderBoardActivity_ViewBinding(LeaderBoardActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public LeaderBoardActivity_ViewBinding(final LeaderBoardActivity target,
			View source) {
		this.target = target;

		View view;
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
		target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
		// backPress takes no view argument, so only the lookup is needed here, not a typed cast.
		view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
		view7f0a028c = view;
		// The debouncing listener ignores clicks that arrive right after one was handled, so a
		// double tap calls backPress once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.backPress();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LeaderBoardActivity target = this.target;
		// A second unbind throws here because target was already set to null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;
		target.userName = null;
		target.totalAmount = null;

		view7f0a028c.setOnClickListener(null);
		view7f0a028c = null;
	}
}

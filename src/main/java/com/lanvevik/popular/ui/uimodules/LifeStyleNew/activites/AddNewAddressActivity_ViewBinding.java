/*
 * Connects the activity's two back views and its save button to backPress and saveAddress through
 * debouncing click listeners, so rapid repeated taps don't fire twice. It keeps each view so
 * unbind can detach the listeners and drop the references to the activity.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
    private AddNewAddressActivity target;

    private View view7f0a0128;

    private View view7f0a028c;

    private View view7f0a00a6;

    @UiThread
    public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
        // Searches the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the quoted text names the bound method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.constrain_back, "method 'backPress'");
        view7f0a0128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
        view7f0a028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'saveAddress'");
        view7f0a00a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding is one-shot: a second call throws instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners stops each view from holding the activity through its anonymous
        // listener.
        view7f0a0128.setOnClickListener(null);
        view7f0a0128 = null;
        view7f0a028c.setOnClickListener(null);
        view7f0a028c = null;
        view7f0a00a6.setOnClickListener(null);
        view7f0a00a6 = null;
    }
}

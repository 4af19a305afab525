/*
 * Connects LoginActivity's fields and click handlers to the views of its layout. The constructor
 * finds each view by id, casts it to the field's type, and installs debounced click listeners for
 * the skip and login buttons. unbind clears the fields and listeners again. Binding needs the
 * layout already set, and unbind may run only once.
 */
package com.lanvevik.popular.ui.uimodules.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View buttonSkipView;
    private View fabLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, so a layout
        // mismatch fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.button_skip, "field 'button_skip' and method 'gotoHomeScreen'");
        target.button_skip = Utils.castView(view, R.id.button_skip, "field 'button_skip'", Button.class);
        buttonSkipView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.gotoHomeScreen();
            }
        });
        target.editText_name = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editText_name'", AppCompatEditText.class);
        target.editText_mob = Utils.findRequiredViewAsType(source, R.id.editText_mob, "field 'editText_mob'", AppCompatEditText.class);
        target.txt_otp_instruc = Utils.findRequiredViewAsType(source, R.id.txt_otp_instruc, "field 'txt_otp_instruc'", TextView.class);
        // The login button has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.fab_login, "method 'initValidate'");
        fabLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.initValidate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws instead of clearing twice.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target and its view fields stops this binding from keeping the activity or
        // its views reachable.
        this.target = null;

        target.button_skip = null;
        target.editText_name = null;
        target.editText_mob = null;
        target.txt_otp_instruc = null;

        buttonSkipView.setOnClickListener(null);
        buttonSkipView = null;
        fabLoginView.setOnClickListener(null);
        fabLoginView = null;
    }
}

package com.lanvevik.popular;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part for toasts, as a device does: a text toast of an app that targets 29 or
 * lower has the platform's text toast view (Robolectric's toast has none for any target).
 * robolectric.properties names it for every test.
 */
@Implements(Toast.class)
public class ToastHost extends ShadowToast {

    /**
     * Replaces Toast.makeText for every test, since robolectric.properties names this shadow.
     */
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // R is API 30, so only apps targeting 29 or lower get the platform's text view.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R)
            toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}

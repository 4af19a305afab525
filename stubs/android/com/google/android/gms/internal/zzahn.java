// Stand-in for the obfuscated play-services helper com.google.android.gms.internal.zzahn (in no served play-services jar): only the members this app calls.
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class zzahn {

    private zzahn() {
    }

    /** Runs the runnable now when called on the main thread, otherwise posts it to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

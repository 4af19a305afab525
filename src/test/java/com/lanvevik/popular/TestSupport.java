/*
 * Drives Robolectric's paused main looper from the test thread. idleUntil runs queued main-thread
 * work and sleeps briefly until the condition holds, so web answers that post back to the main
 * thread get handled; it fails after 15 seconds.
 */
package com.lanvevik.popular;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a web call's answer has been handled there. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for the main looper");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs any tasks still queued once the condition holds, so the caller sees
        // their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

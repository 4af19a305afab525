package com.lanvevik.popular;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows and what it starts, as the tests and the start command read them. */
public final class Screens {

    private Screens() {
    }

    /** The texts of every visible TextView (and its subclasses) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so children are skipped too.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are left out; buttons and edit fields count, being TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        // Idles first so a snackbar shown by a posted task is already in the hierarchy.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Waits for the app screen the activity starts next, and takes it (system ones, like the permission request, are passed over). */
    public static Intent next(Activity activity) {
        TestSupport.idleUntil(() -> {
            Intent started = shadowOf(activity).peekNextStartedActivity();
            // A started intent with no component, like the permission request, is taken off the
            // queue so the next peek sees the one behind it.
            if (started != null && started.getComponent() == null)
                shadowOf(activity).getNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
        // The loop only peeks at the app screen; this takes it.
        return shadowOf(activity).getNextStartedActivity();
    }
}

package com.lanvevik.popular;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small shared helpers for the soft keyboard and input checks.
 */
public class Popular_Utils {

    /**
     * Hides the soft keyboard from the focused view of the activity. A null activity, as a
     * detached fragment gives, does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without this, getWindowToken would be called on null when nothing has focus.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the text is a non-empty, well-formed email address.
     */
    public static boolean isValidEmail(String email) {
        // Null or empty text returns false before matching, so the pattern never receives null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

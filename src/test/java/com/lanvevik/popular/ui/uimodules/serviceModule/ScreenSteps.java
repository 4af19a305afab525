/*
 * Gives the service-module screen tests two shared steps: storing a signed-in user in the app's
 * preferences, and tapping an entry by its text in the list of the most recently shown dialog.
 * Picking searches the dialog's view tree depth first, clicks the matching row, then drains the
 * main looper so the click's posted work has run before the caller asserts.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the service, insurance and accessories screen tests share. */
public final class ScreenSteps {

    /**
     * Only static helpers; never instantiated.
     */
    private ScreenSteps() {
    }

    /** Signs in user 1 as the OTP screen would. */
    public static void signIn() {
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        // User id 1 is the value the booking and enquiry tests later expect in the requests they
        // read back.
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 1);
        preferences.putString(AppLiterals.PreferenceKeys.USER_NAME, "Ravi");
        preferences.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "9876543210");
    }

    /** Picks the item with this text in the pick list shown last. */
    public static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = listIn(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                // Position and id are both the row index, and the row view is passed as null.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no adapter item equals the text.
        throw new AssertionError(text + " is not listed");
    }

    /**
     * Returns the view itself if it is a ListView, else the first ListView among its descendants
     * in child order, or null if there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}

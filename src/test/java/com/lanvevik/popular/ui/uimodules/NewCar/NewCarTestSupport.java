package com.lanvevik.popular.ui.uimodules.NewCar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanvevik.popular.R;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import backend.Backend;

/** Steps the new-car tests share: signing in, tapping, the location picker, ending a test. */
public final class NewCarTestSupport {

    private NewCarTestSupport() {
    }

    /** Signs a user in the way the login dialog leaves the preferences. */
    public static void signIn(int userId) {
        // The new-car screens read the test-drive module's preference keys, not the shop module's
        // Constants.
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.putBoolean(contants.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(contants.PreferenceKeys.USER_ID, userId);
        preferences.putString(contants.PreferenceKeys.USER_NAME, "Ravi");
        preferences.putString(contants.PreferenceKeys.MOBILE_NUMBER, "9876543210");
    }

    /** A tap, then a pause longer than the screens' one-second double-tap guard. */
    public static void tap(View view) {
        // The looper is idled before the clock moves, so work posted by the click runs at click
        // time. The 2-second jump clears the one-second guard for the next tap.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /**
     * Returns the first added fragment of that type, or null. isAdded skips fragments that are
     * still listed but already removed.
     */
    public static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.isAdded())
                return type.cast(fragment);
        return null;
    }

    /** Opens an enquiry sheet's location picker and picks the location at that position. */
    public static void pickLocation(View sheet, int position) {
        tap(sheet.findViewById(R.id.spinner_model));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // The picker's list is clicked by position with no row view, and the position doubles as
        // the item id.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and checks the view itself first. Returns the first match, or null if
     * there is none.
     */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Stops the backend and lets the answers still on their way reach the main looper within this
     * test, so none of them lands in the next test's screens.
     */
    public static void settle(Backend backend) {
        backend.stop();
        // Ten rounds of idling and 30 ms sleeps give about 300 ms. Answers arriving from other
        // threads can post to the main looper and run before the next test starts.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package com.lanvevik.popular.ui.uimodules.usedCar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Shared steps of the used-car tests. */
public final class UsedCars {

    /**
     * Holder of static steps only; never instantiated.
     */
    private UsedCars() {
    }

    /** Signs a user in the way the app keeps it: its own preference keys. */
    public static void signIn(Context context, int userId) {
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(context);
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, userId);
        preferences.putString(AppLiterals.PreferenceKeys.USER_NAME, "Asha");
        preferences.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "9876543210");
    }

    /** Forgets what the screens keep in statics: the browse cache, filters, a pending debounce. */
    public static void reset() throws ReflectiveOperationException {
        // ButterKnife keeps its debounce flag in a static field. A test that ends inside the
        // debounce window leaves it false, and the next test's first tap would be dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Called on a bare instance that is never created or attached.
        new UsedCarsActivity().clearAllFilterDetails();
        // These statics outlive a single test, so the browse cache, applied filters and compare
        // flag are cleared here.
        AppLiterals.BrowseCarLiterals.usedCarData_fresh.clear();
        AppLiterals.BrowseCarLiterals.usedCarData.clear();
        AppLiterals.BrowseCarLiterals.isapplied_filter = false;
        AppLiterals.BrowseCarLiterals.isapplied_smart_search = false;
        AppLiterals.isCompareclickon_browsercarlist = false;
    }

    /** Runs the main looper, its clock moving (delayed posts, layout), until the condition holds. */
    public static void until(BooleanSupplier done) {
        // The limit is wall-clock time, 15 seconds, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for the screen");
            // Each round moves the looper clock 50 ms so delayed posts fire, then sleeps 20 ms of
            // real time so background work such as network replies can progress.
            runFor(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more run once the condition holds lets posts that follow it settle before the caller
        // asserts.
        runFor(50);
    }

    /** Taps a view, then lets the main looper run (ButterKnife lifts its debounce there). */
    public static void click(View view) {
        view.performClick();
        runFor(10);
    }

    public static void runFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The item view at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        // A 1080 by 20000 layout lays out rows far down the list; an item that is not laid out has
        // no view holder and fails the assert below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Opens a picker (spinner dialog) once its items have come, and picks one. */
    public static void pick(View picker, String item) {
        // Each try opens the picker again until its items have loaded; a list that lacks the item
        // is dismissed so the next try gets a fresh dialog.
        until(() -> {
            click(picker);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView list = listIn(dialog.getWindow().getDecorView());
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i).equals(item)) {
                    // Item click with no view, using the index as both position and id.
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            if (list != null)
                dialog.dismiss();
            return false;
        });
    }

    /**
     * Depth-first search; returns the first ListView found, or null when there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }
}

/*
 * Robolectric tests of the notifications screen, which fetches notifications from the backend and
 * builds the All, New Cars and Used Cars tabs, adding an Hr tab for an employee. A successful load
 * resets the unread count in preferences. setUp stores an unread count of 3 before any screen
 * opens, so the tests can tell whether the reset ran. open waits for the expected number of tabs
 * and for rows in the All tab. The helpers read tab titles and row titles from the fragments' root
 * views, which are the lists themselves. One test pins the default time zone to check how a
 * notification's age is printed.
 */
package com.lanvevik.popular.ui.uimodules.Notification;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.FirebaseHost;
import com.lanvevik.popular.R;
import com.lanvevik.popular.Screens;
import com.lanvevik.popular.ui.uimodules.Notification.Fragments.AllNotification;
import com.lanvevik.popular.ui.uimodules.Notification.Fragments.HrNotification;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * A fresh backend is started for each test, and one test replaces its notification route.
     */
    private Backend backend;
    private SharedPreferenceHelper preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        FirebaseHost.start();
        preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // Because 3 is stored before the screen opens, a success shows up as 0 and a failure
        // leaves 3.
        preferences.putInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION, 3);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void guestSeesEveryonesNotificationsAndTheUnreadCountIsReset() {
        // A guest gets three tabs; Hr appears only when the employee flag is set.
        NotificationActivity screen = open(3);
        List<String> all = Screens.texts(fragment(screen, AllNotification.class).getView());

        assertEquals(List.of("All", "New Cars", "Used Cars"), tabs(screen));
        assertEquals(List.of("Festive offer on new cars", "New arrivals", "Driving school batch"), titles(screen, AllNotification.class));
        assertTrue(all.contains("1 Hours ago"));
        // "Service due" is absent for a guest, though it is the first title in the employee's All
        // tab.
        assertFalse(all.contains("Service due"));
        // The default of -1 means a missing key fails the check instead of passing as 0.
        assertEquals(0, preferences.getInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION, -1));
    }

    @Test
    public void employeeAlsoGetsTheHrTab() {
        signInAsEmployee();
        // Four tabs are expected here because the employee also gets Hr.
        NotificationActivity screen = open(4);

        assertEquals("Hr", tabs(screen).get(3));
        assertEquals(List.of("Service due", "Festive offer on new cars", "Renew your insurance"), titles(screen, AllNotification.class).subList(0, 3));
        // The adapter holds six rows, while titles() only sees the rows laid out as children, so
        // the title check compares just the first three.
        assertEquals(6, ((RecyclerView) fragment(screen, AllNotification.class).getView()).getAdapter().getItemCount());
        assertEquals(List.of("Holiday list"), titles(screen, HrNotification.class));
    }

    @Test
    public void tappingANotificationOpensItsModule() {
        NotificationActivity screen = open(3);
        // Screens.next reads the intent the tapped row started.
        row(screen, "New arrivals").performClick();
        assertEquals(UsedCarsActivity.class.getName(), Screens.next(screen).getComponent().getClassName());
    }

    @Test
    public void serverErrorIsShownAndNoTabsAreBuilt() {
        // A route that throws makes the notification request fail. The screen then shows a
        // snackbar, builds no tabs and keeps the unread count at 3.
        backend.route("api/getnotification", request -> {
            throw new IllegalStateException("database down");
        });
        // The screen is built directly, because open would wait for tabs that never come.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idleUntil(() -> Screens.snackbar(screen) != null);

        assertEquals("Can't Connect with server", Screens.snackbar(screen));
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tabLayout_notification)).getTabCount());
        assertEquals(3, preferences.getInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION, -1));
    }

    @Test
    public void aNotificationSentAtNoonShowsItsRealAge() {
        // The original zone is saved so the finally block can restore it, keeping the change from
        // reaching other tests.
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now just past two in the afternoon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - LocalDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            JsonObject notification = new JsonObject();
            notification.addProperty("id", 1);
            notification.addProperty("type", "newcaroffer");
            notification.addProperty("title", "Festive offer on new cars");
            notification.addProperty("body", "Benefits up to 40,000 on selected models this month.");
            // LocalDate.now() uses the pinned zone, so the notification is stamped at noon today,
            // two hours and some minutes before the local time.
            notification.addProperty("created_at", LocalDate.now() + " 12:00:00");
            JsonArray all = new JsonArray();
            all.add(notification);
            JsonObject data = new JsonObject();
            data.add("all", all);
            data.add("newcar", new JsonArray());
            data.add("usedcar", new JsonArray());
            // This test's single notification replaces the server's usual list, and the newcar and
            // usedcar arrays are sent empty.
            backend.route("api/getnotification", request -> Backend.ok("Success", data));

            NotificationActivity screen = open(3);

            // The All fragment's view is the list, so child 0 is the one row.
            View row = ((ViewGroup) fragment(screen, AllNotification.class).getView()).getChildAt(0);
            assertEquals("2 Hours ago", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void loadingDialogClosesWhenTheRequestFails() {
        backend.route("api/getnotification", request -> {
            throw new IllegalStateException("database down");
        });
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idleUntil(() -> Screens.snackbar(screen) != null);

        // progressDialog is read straight from the screen; the wait ends once it exists and is no
        // longer showing.
        idleUntil(() -> screen.progressDialog != null && !screen.progressDialog.isShowing());
        assertFalse(screen.progressDialog.isShowing());
    }

    private NotificationActivity open(int tabs) {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TabLayout tabLayout = screen.findViewById(R.id.tabLayout_notification);
        // Having the tabs is not enough: the All fragment is attached and fills its list
        // afterwards, so the wait also needs at least one child row.
        idleUntil(() -> tabLayout.getTabCount() == tabs && fragment(screen, AllNotification.class) != null
                && ((ViewGroup) fragment(screen, AllNotification.class).getView()).getChildCount() > 0);
        return screen;
    }

    private void signInAsEmployee() {
        // Marks user 7 as signed in and as an employee directly in preferences, with no login
        // dialog involved.
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 7);
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, true);
    }

    private static List<String> tabs(NotificationActivity screen) {
        TabLayout tabLayout = screen.findViewById(R.id.tabLayout_notification);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++)
            titles.add(tabLayout.getTabAt(i).getText().toString());
        return titles;
    }

    /** The titles of the rows of a tab's list. */
    private static List<String> titles(NotificationActivity screen, Class<? extends Fragment> tab) {
        // The tab fragment's root view is cast as the list itself.
        ViewGroup list = (ViewGroup) fragment(screen, tab).getView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_msg_title)).getText().toString());
        return titles;
    }

    /** The row of the "All" tab with this title. */
    private static View row(NotificationActivity screen, String title) {
        ViewGroup list = (ViewGroup) fragment(screen, AllNotification.class).getView();
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.txt_msg_title)).getText().toString().equals(title))
                return list.getChildAt(i);
        // When no row has the title, the failure names the missing one.
        throw new AssertionError("no notification " + title);
    }

    private static Fragment fragment(NotificationActivity screen, Class<? extends Fragment> type) {
        // Returns the first fragment of the type, or null while it is not attached yet; open's
        // wait depends on that null.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment;
        return null;
    }
}

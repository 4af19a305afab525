/*
 * Tests the driving school screens end to end against the local backend and the Firebase host,
 * both started before each test. The tests cover the tabbed home with programmes and branches, the
 * course list with its expanding rows and enquiry dialog, the sessions list with its login prompt
 * for guests, and a course list whose route throws. Helpers find a list row by its visible text,
 * the first ListView in a view tree, and a fragment by its class in the support fragment manager.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.FirebaseHost;
import com.lanvevik.popular.R;
import com.lanvevik.popular.Screens;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.fragment.DrivingProgram;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.fragment.Driving_contactus;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.SendEnquiryDialog;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.routes.NewCarRoutes;

/** The driving school: programmes and branches, courses, sessions, and the enquiry. */
@RunWith(RobolectricTestRunner.class)
public class DrivingSchoolTest {

    private Backend backend;
    /**
     * Tests write sign-in state here before building an activity; the enquiry test then compares
     * what the backend received with these values.
     */
    private SharedPreferenceHelper preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        FirebaseHost.start();
        preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void programmesAndBranchesShow() {
        DrivingSchool school = Robolectric.buildActivity(DrivingSchool.class).setup().get();
        // Waits until the contact-us fragment exists and its recycler has laid out at least one
        // row, which needs the branches answer to have been shown.
        idleUntil(() -> fragment(school, Driving_contactus.class) != null
                && ((RecyclerView) fragment(school, Driving_contactus.class).getView().findViewById(R.id.driver_contact_list)).getChildCount() > 0);

        TabLayout tabs = school.findViewById(R.id.tabs);
        assertEquals("Programs", tabs.getTabAt(0).getText().toString());
        assertEquals("Contact Us", tabs.getTabAt(1).getText().toString());
        List<String> programmes = Screens.texts(fragment(school, DrivingProgram.class).getView());
        assertTrue(programmes.containsAll(List.of("Theory Sessions", "Practical Sessions", "Courses at Driving School")));
        List<String> branches = Screens.texts(fragment(school, Driving_contactus.class).getView());
        assertTrue(branches.containsAll(List.of("Kochi", "Anil Kumar", "Popular Driving School, MG Road, Kochi", "9847000001")));
    }

    @Test
    public void courseDetailsOpenAndAnEnquiryIsSent() {
        // Signs the user in through preferences alone, so the enquiry later goes out with these
        // details and no login sheet is shown.
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 7);
        preferences.putString(AppLiterals.PreferenceKeys.USER_NAME, "Ravi");
        preferences.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "9876543210");
        DrivingSchool school = Robolectric.buildActivity(DrivingSchool.class).setup().get();
        // One idle lets the tab fragments attach, so the programme row can be found in the
        // programmes fragment.
        shadowOf(Looper.getMainLooper()).idle();
        row((ViewGroup) fragment(school, DrivingProgram.class).getView(), "Courses at Driving School").performClick();
        // The courses screen is built from the very intent the click started, so it receives
        // whatever extras the programme row put on it.
        Intent next = Screens.next(school);
        assertEquals(DrivingSchool_Courses.class.getName(), next.getComponent().getClassName());

        DrivingSchool_Courses courses = Robolectric.buildActivity(DrivingSchool_Courses.class, next).setup().get();
        RecyclerView list = courses.findViewById(R.id.list_courses);
        // The backend data holds three courses; the wait ends when all three rows are laid out.
        idleUntil(() -> list.getChildCount() == 3);
        // Tapping a row expands it; looking the row up again and reading its texts confirms the
        // duration detail now shows.
        row(list, "Refresher").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(row(list, "Refresher")).contains("10 days"));

        courses.findViewById(R.id.list_courses_enqury).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The enquiry opens as a fragment on the courses activity, so it is looked up in the
        // support fragment manager rather than through ShadowDialog.
        SendEnquiryDialog enquiry = fragment(courses, SendEnquiryDialog.class);
        assertNotNull(enquiry);
        idleUntil(() -> enquiry.getView() != null);
        // The model spinner opens a picker dialog whose ListView fills after a delay; the first
        // entry is chosen so the form has a value and can be submitted.
        enquiry.getView().findViewById(R.id.spinner_model).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView places = findList(picker.getWindow().getDecorView());
        idleUntil(() -> places.getChildCount() > 0);
        places.performItemClick(places.getChildAt(0), 0, 0);
        enquiry.getView().findViewById(R.id.button_submit).performClick();
        // The thank-you sheet appearing means the submit's answer was handled, so the backend has
        // already recorded the enquiry.
        idleUntil(() -> fragment(courses, BottomThankyouDialog.class) != null);

        // The newest recorded entry is this test's enquiry; form values arrive as strings, so user
        // id 7 is compared as "7".
        Map<String, String> sent = NewCarRoutes.enquiries.get(NewCarRoutes.enquiries.size() - 1);
        assertEquals("11", sent.get("type"));
        assertEquals("Ravi", sent.get("name"));
        assertEquals("9876543210", sent.get("mobile_number"));
        assertEquals("7", sent.get("userid"));
    }

    @Test
    public void theorySessionsListAndAGuestIsAskedToLogIn() {
        // Built directly with a Session_name extra that selects the theory sessions, and with
        // nothing signed in, so the user is a guest.
        Driving_prgm_Sessions sessions = Robolectric.buildActivity(Driving_prgm_Sessions.class,
                new Intent().putExtra("Session_name", "Theory Sessions")).setup().get();
        RecyclerView list = sessions.findViewById(R.id.list_enqury_list);
        idleUntil(() -> list.getChildCount() == 3);
        // Screens.texts on the list gives the titles in row order, so the list must equal exactly
        // these three titles.
        assertEquals(List.of("Traffic signs and road markings", "Rules of the road and right of way", "Car controls and basic maintenance"), Screens.texts(list));

        sessions.findViewById(R.id.send_enq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no sign-in in preferences, the enquiry button opens the login sheet instead of an
        // enquiry.
        assertNotNull(fragment(sessions, LoginRequestDialog.class));
    }

    @Test
    public void courseListServerErrorIsShown() {
        // Replacing the course route with one that throws makes the call fail; the screen reports
        // it in a snackbar, which the test waits for and then reads.
        backend.route("api/getDrivingCourse", request -> {
            throw new IllegalStateException("database down");
        });
        DrivingSchool_Courses courses = Robolectric.buildActivity(DrivingSchool_Courses.class,
                new Intent().putExtra("Session_name", "Courses at Driving School")).setup().get();
        idleUntil(() -> Screens.snackbar(courses) != null);
        assertEquals("Can't Connect with server", Screens.snackbar(courses));
    }

    /** The list row that shows this text. */
    private static View row(ViewGroup list, String text) {
        // Only rows laid out as children are checked, so the row must be on screen; throwing stops
        // a failed lookup from turning into a later null dereference.
        for (int i = 0; i < list.getChildCount(); i++)
            if (Screens.texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Returns the first fragment of the class attached to the activity's support fragment manager,
     * or null; dialog fragments such as the login and enquiry sheets are found here too.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }
}

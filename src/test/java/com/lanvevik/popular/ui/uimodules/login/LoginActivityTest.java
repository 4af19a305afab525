/*
 * Drives sign-in from the login screen, with an in-process backend and a Firebase host started for
 * each test. login() fills the name and mobile, clicks the login button, checks that the started
 * intent targets OTPActivity and builds that screen from it; typeCode() then enters the code, and
 * Screens.next() reads where it went. Each test checks the preferences the screens wrote and the
 * users, sessions, customers and SMS that the backend routes recorded.
 */
package com.lanvevik.popular.ui.uimodules.login;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.FirebaseHost;
import com.lanvevik.popular.R;
import com.lanvevik.popular.Screens;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.popular.ui.uimodules.Otp.OTPActivity;
import com.lanvevik.popular.ui.uimodules.employee_code.EmployeeCodeActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.SignInRoutes;

/** Login, OTP and employee code screens, from the login screen on. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;
    /**
     * Built on the test application, so it reads the preferences the screens write.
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
    public void newUserSignsInWithTheCodeTheBackendSent() {
        OTPActivity otp = login("ravi", "9876543210");
        assertEquals("Please type the verification code sent\n to 9876543210", text(otp, R.id.txt_discription));

        // Reads the code the backend stored for user 1 instead of assuming one.
        typeCode(otp, String.valueOf(SignInRoutes.user(1).otp));
        Intent home = Screens.next(otp);

        assertEquals(HomeNewActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));
        assertEquals(1, preferences.getInt(AppLiterals.PreferenceKeys.USER_ID, 0));
        assertEquals("Ravi", preferences.getString(AppLiterals.PreferenceKeys.USER_NAME, ""));
        assertEquals("9876543210", preferences.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, ""));
        // After a successful sign-in the stored code reads 0.
        assertEquals(0, SignInRoutes.user(1).otp);
        // The backend's customer keeps the name as typed, while the preference holds the
        // capitalised "Ravi".
        assertEquals("ravi", SignInRoutes.customers.get("9876543210@mail.example").firstname);
    }

    @Test
    public void employeeGivesTheEmployeeIdBeforeHome() {
        // For this number the code leads to the employee code screen instead of home, and no
        // sign-in is recorded until an id is accepted.
        OTPActivity otp = login("anil", "9847000101");
        typeCode(otp, String.valueOf(SignInRoutes.user(1).otp));
        Intent next = Screens.next(otp);
        assertEquals(EmployeeCodeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));

        EmployeeCodeActivity employee = Robolectric.buildActivity(EmployeeCodeActivity.class, next).setup().get();
        submitEmployeeId(employee, "PV9999");
        // A wrong id gives a snackbar and starts no screen; the next submit, with PV1024, signs
        // in, marks the user as an employee and stores the backend's full name.
        assertEquals("Invalid employee id", Screens.snackbar(employee));
        assertNull(shadowOf(employee).getNextStartedActivity());

        submitEmployeeId(employee, "PV1024");
        assertEquals(HomeNewActivity.class.getName(), Screens.next(employee).getComponent().getClassName());
        assertTrue(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));
        assertTrue(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false));
        assertEquals("Anil Kumar", preferences.getString(AppLiterals.PreferenceKeys.USER_NAME, ""));
        assertEquals("PV1024", SignInRoutes.user(1).employeeId);
    }

    @Test
    public void skipOpensHomeAsAGuest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_skip).performClick();

        assertEquals(HomeNewActivity.class.getName(), Screens.next(login).getComponent().getClassName());
        // Skipping finishes the login screen and records no sign-in.
        assertTrue(login.isFinishing());
        assertFalse(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));
    }

    @Test
    public void shortMobileNumberIsRefusedBeforeAnyCall() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nine digits: the number is refused on the screen, and no user or session is created on
        // the backend.
        fill(login, "ravi", "987654321");

        assertEquals("Invalid mobile number", Screens.snackbar(login));
        assertTrue(SignInRoutes.users.isEmpty());
        assertTrue(SignInRoutes.sessions.isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedAndTheResentCodeSignsIn() {
        OTPActivity otp = login("ravi", "9876543210");
        int first = SignInRoutes.user(1).otp;
        // Picks a code that surely differs from the real one yet stays four digits: 4821 becomes
        // 4822, and 9999 wraps to 1000 instead of the five-digit 10000.
        typeCode(otp, String.valueOf(first == 9999 ? 1000 : first + 1));
        assertEquals("Invalid otp", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));

        otp.findViewById(R.id.txt_resend).performClick();
        // The first SMS went out at login, so a second one marks the resend; draining the main
        // looper afterwards lets the app handle the reply before typing.
        idleUntil(() -> SignInRoutes.smsSent.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        String sms = SignInRoutes.smsSent.get(1).text;
        // The new code is the last four characters of the SMS text.
        typeCode(otp, sms.substring(sms.length() - 4));

        assertEquals(HomeNewActivity.class.getName(), Screens.next(otp).getComponent().getClassName());
        assertTrue(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));
    }

    /** Logs in from the login screen and opens the OTP screen it starts. */
    private OTPActivity login(String name, String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, name, mobile);
        Intent next = Screens.next(login);
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the OTP screen receives whatever the login screen put
        // in it, such as the mobile it shows.
        return Robolectric.buildActivity(OTPActivity.class, next).setup().get();
    }

    private static void fill(LoginActivity login, String name, String mobile) {
        ((TextView) login.findViewById(R.id.editText_name)).setText(name);
        ((TextView) login.findViewById(R.id.editText_mob)).setText(mobile);
        login.findViewById(R.id.fab_login).performClick();
    }

    /** Types the code one digit a box; the fourth digit sends it. */
    private static void typeCode(OTPActivity otp, String code) {
        int[] boxes = {R.id.edt_code1, R.id.edt_code2, R.id.edt_code3, R.id.edt_code4};
        // The code must have at least four characters; only the first four are typed, one into
        // each box.
        for (int i = 0; i < 4; i++)
            ((TextView) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        // Drains the main looper so the send and its result are handled before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submitEmployeeId(EmployeeCodeActivity employee, String id) {
        ((TextView) employee.findViewById(R.id.editText_empid)).setText(id);
        employee.findViewById(R.id.fab_login).performClick();
        // Waits for either outcome, a snackbar or a started screen, since the answer comes back
        // from the backend.
        idleUntil(() -> Screens.snackbar(employee) != null || shadowOf(employee).peekNextStartedActivity() != null);
    }

    private static String text(Activity activity, int id) {
        // Read as plain text, so the caller gets what the view shows, line breaks included.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

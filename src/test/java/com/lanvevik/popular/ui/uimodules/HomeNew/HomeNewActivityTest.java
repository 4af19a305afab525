/*
 * Tests the home dashboard against the local backend and Firebase host, both started fresh for
 * each test. The tests cover the guest dashboard built from the backend's home data, grid tiles
 * that open modules or ask a guest to sign in first, the forced and optional update dialogs, a
 * refused dashboard, and session checks for an unknown user and for a session held by another
 * device. Sign-in is either written straight into preferences or done through the login and code
 * sheets, using the code the sign-in routes stored for user 1.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.VerifyTOP;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.FirebaseHost;
import com.lanvevik.popular.R;
import com.lanvevik.popular.Screens;
import com.lanvevik.popular.ui.uimodules.Insurance.activity.InsuranceActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.LifeStyleListActivity;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarsActivity;
import com.lanvevik.popular.ui.uimodules.Notification.NotificationActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.routes.SignInRoutes;

@RunWith(RobolectricTestRunner.class)
public class HomeNewActivityTest {

    private Backend backend;
    /**
     * Tests write sign-in state here before building the activity, and read it back after signing
     * in or out through the screens.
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
    public void guestSeesTheDashboardFromTheBackendsData() {
        HomeNewActivity home = open();
        List<String> texts = Screens.texts(home.getWindow().getDecorView());

        // Expected texts come from the same home data the backend serves. The tips check works the
        // other way round: the tip shown only has to appear somewhere in the tips array.
        JsonObject data = Backend.data("home").getAsJsonObject();
        assertTrue(texts.contains(data.get("findus").getAsString()));
        assertTrue(data.getAsJsonArray("tips").toString().contains(home.binding.layouttips.textView52.getText()));
        assertTrue(texts.contains("Monsoon service camp"));
        // The asserts with messages check filtering: the expired offer and the out-of-stock
        // product must be left out, and the newest accessory must be shown.
        assertFalse("an expired offer", texts.contains("Festival finance"));
        assertTrue("the newest accessory", texts.contains("Alloy Wheel 15 inch"));
        assertTrue(texts.contains("Popular Polo T-Shirt"));
        assertTrue(texts.contains("₹ 449"));
        assertFalse("out of stock", texts.contains("Popular Cap"));
        assertTrue(texts.contains("Driving School"));
        // Without a versions override, no showing dialog carries the update button.
        assertEquals(3, home.binding.tabIndicator.getTabCount());
        assertNull("no update due", shownUpdateDialog());
    }

    @Test
    public void tileOpensItsModule() {
        HomeNewActivity home = open();
        // For a guest, these tiles and the bell icon start their activities at once, and
        // Screens.next returns the intent each one started.
        tile(home, "New Car");
        assertEquals(NewCarsActivity.class.getName(), Screens.next(home).getComponent().getClassName());
        home.binding.imageView24.performClick();
        assertEquals(NotificationActivity.class.getName(), Screens.next(home).getComponent().getClassName());
    }

    @Test
    public void guestTileAsksForLoginThenOpensTheModule() {
        HomeNewActivity home = open();
        tile(home, "Insurance");
        // peek leaves the queue untouched, so null here proves that the guest's tap started
        // nothing before sign-in. After the sheets, the module opens, sign-in state is stored, and
        // the backend user holds the Firebase host's token.
        assertNull(shadowOf(home).peekNextStartedActivity());
        signInThroughTheSheet(home);

        assertEquals(InsuranceActivity.class.getName(), Screens.next(home).getComponent().getClassName());
        assertTrue(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false));
        assertEquals("the login sends this device's token", FirebaseHost.TOKEN, SignInRoutes.user(1).deviceToken);
    }

    @Test
    public void guestSignsInFromTheLifestyleTileAndSeesTheProducts() {
        HomeNewActivity home = open();
        tile(home, "Lifestyle");
        signInThroughTheSheet(home);
        assertEquals(LifeStyleListActivity.class.getName(), Screens.next(home).getComponent().getClassName());
    }

    /** Fills the sign-in sheet this screen shows, then the code the backend sent. */
    private void signInThroughTheSheet(HomeNewActivity home) {
        LoginRequestDialog login = find(home, LoginRequestDialog.class);
        assertNotNull(login);
        View sheet = login.getView();
        ((TextView) sheet.findViewById(R.id.edt_user_name)).setText("ravi");
        ((TextView) sheet.findViewById(R.id.edt_mob_num)).setText("9876543210");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> find(home, VerifyTOP.class) != null && find(home, VerifyTOP.class).getView() != null);
        // The backend keeps the code it issued for user 1, and each digit goes into its own box in
        // order. No button is tapped afterwards, yet callers then expect the module to open, so
        // filling the boxes is what sends the code.
        String code = String.valueOf(SignInRoutes.user(1).otp);
        int[] boxes = {R.id.edt_code1, R.id.edt_code2, R.id.edt_code3, R.id.edt_code4};
        // The loop assumes a four-digit code; a shorter one would make substring throw.
        for (int i = 0; i < 4; i++)
            ((TextView) find(home, VerifyTOP.class).getView().findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    @Test
    public void signedInUserOpensInsuranceStraightAway() {
        // Signed in through preferences alone, so the tile opens the module without any sheet.
        signIn();
        HomeNewActivity home = open();
        tile(home, "Insurance");
        assertEquals(InsuranceActivity.class.getName(), Screens.next(home).getComponent().getClassName());
    }

    @Test
    public void forcedUpdateOffersNoWayBack() {
        // versions(127, 127) gives the forced dialog: the later button is hidden, the dialog
        // cannot be cancelled, and the update button opens the store page for this package.
        versions(127, 127);
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.textView32).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.textView31).performClick();
        // The activity built inside updateDialog is not kept, so the started intent is read
        // through the application's shadow.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
    }

    @Test
    public void optionalUpdateCanBePutOff() {
        // With these values the dialog is the optional kind, and its later button closes it.
        versions(100, 127);
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.textView32).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dashboardRefusalIsShown() {
        // Backend.refuse answers with a failure code and this message. The screen toasts the
        // message, and the offer list gets an adapter but no items.
        backend.route("api/dashboard", request -> Backend.refuse(1, "Dashboard is not available"));
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Dashboard is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.binding.offerlayoutnw.offerlistrv.getAdapter().getItemCount());
    }

    @Test
    public void sessionCheckOfAUserTheBackendDoesNotKnow() {
        // User 7 is signed in only in preferences, so the session check runs for an id the backend
        // does not hold and the screen toasts its error.
        signIn();
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionHeldForAnotherDeviceExpiresAndSignsOut() {
        HomeNewActivity home = open();
        tile(home, "Insurance");
        signInThroughTheSheet(home);
        // Takes the started module intent off the queue so that it does not linger.
        Screens.next(home);

        Robolectric.buildActivity(HomeNewActivity.class).setup();
        // Rebuilding home runs the session check, and the wait ends when a log under the response
        // tag mentions this device's token. With a matching token, no expiry dialog appears.
        idleUntil(() -> ShadowLog.getLogsForTag("response").stream().anyMatch(log -> log.msg.contains(FirebaseHost.TOKEN)));
        assertNull("this device's own session", expiryDialog());

        // Changing the backend's stored token makes the next check see the session as held
        // elsewhere. Confirming the expiry dialog signs out, clearing the flag and resetting the
        // user id to 0.
        SignInRoutes.user(1).deviceToken = "another-device-token";
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        idleUntil(() -> expiryDialog() != null);
        expiryDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preferences.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true));
        assertEquals(0, preferences.getInt(AppLiterals.PreferenceKeys.USER_ID, -1));
    }

    /**
     * ShadowDialog keeps every dialog shown during the test, closed ones included, so only a
     * showing dialog with the expiry text counts.
     */
    private static AlertDialog expiryDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && Screens.texts(dialog.getWindow().getDecorView()).contains("Session has expired"))
                return (AlertDialog) dialog;
        return null;
    }

    private HomeNewActivity open() {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // Waits for the activity's first_time flag to turn false before the test touches the
        // dashboard.
        idleUntil(() -> !home.first_time);
        return home;
    }

    /**
     * Marks user 7 as signed in through preferences only; no backend call is made.
     */
    private void signIn() {
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 7);
        preferences.putString(AppLiterals.PreferenceKeys.USER_NAME, "Ravi");
    }

    /** Taps the grid tile with this name. */
    private static void tile(HomeNewActivity home, String name) {
        // Only laid-out children are checked, so the tile must be on screen. A missing name taps
        // nothing rather than failing, and the idle runs the click's follow-up work.
        RecyclerView grid = home.binding.gridrv;
        for (int i = 0; i < grid.getChildCount(); i++)
            if (((TextView) grid.getChildAt(i).findViewById(R.id.textView45)).getText().toString().equals(name))
                grid.getChildAt(i).findViewById(R.id.cardView7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Overrides the version route with a success answer holding one row with the forced and normal
     * version numbers.
     */
    private void versions(int force, int normal) {
        JsonObject row = new JsonObject();
        row.addProperty("android_forcepdate_version", force);
        row.addProperty("android_normalupdate_version", normal);
        JsonArray versions = new JsonArray();
        versions.add(row);
        backend.route("api/forceUpdatenew", request -> Backend.ok("Success", versions));
    }

    /**
     * The activity from open is not kept; the dialog is found among the shown dialogs by its
     * update button.
     */
    private Dialog updateDialog() {
        open();
        idleUntil(() -> shownUpdateDialog() != null);
        return shownUpdateDialog();
    }

    /**
     * Recognises the update dialog by its update button and requires it to be showing, so a
     * dismissed dialog counts as absent.
     */
    private static Dialog shownUpdateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(R.id.textView31) != null)
                return dialog;
        return null;
    }

    /**
     * Returns the first fragment of the class attached to the home activity's support fragment
     * manager, or null.
     */
    private static <T extends Fragment> T find(HomeNewActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }
}

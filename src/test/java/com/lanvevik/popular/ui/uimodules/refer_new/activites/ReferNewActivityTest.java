/*
 * Covers the refer-and-earn dashboard: the counts read from the referral sheet, the screens they
 * open, and referring through its bottom sheets. Its static signIn(), text() and tap() are also
 * used by the leader board and referral list tests. Each test starts a backend; openDashboard()
 * waits for the rank to show, earnBy() taps a "let me earn" button and flushes fragment work so
 * the sheet is attached, and shown() finds that sheet by type. Posted referrals are read back as
 * the last entry of ReferRoutes.referrals, and the failure cases swap a backend route for one that
 * throws.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.darsh.multipleimageselect.models.Image;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.bottomSheets.AccidentworkReferDialog;
import com.lanvevik.popular.ui.uimodules.refer_new.bottomSheets.CarReferDialog;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;
import backend.routes.ReferRoutes;

/** The refer-and-earn dashboard: its counts from the referral sheet, and referring from it. */
@RunWith(RobolectricTestRunner.class)
public class ReferNewActivityTest {

    private Backend backend;

    /** Signs in referrer 1 of the programme (mobile 9000000001). */
    static void signIn() {
        // Writes the sign-in straight to preferences, skipping the login screens; the mobile is
        // what posted referrals carry as referrerMobile, and the name is what the leader board
        // shows.
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 1);
        preferences.putString(AppLiterals.PreferenceKeys.USER_NAME, "Arun Kumar");
        preferences.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "9000000001");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ReferNewActivity openDashboard() {
        ReferNewActivity activity = Robolectric.buildActivity(ReferNewActivity.class).setup().get();
        // Rank 11 is what the seeded sheet gives this user, so seeing it means the sheet answer
        // was applied.
        idleUntil(() -> text(activity, R.id.txt_rank).equals("11"));
        return activity;
    }

    /** Taps one of the "let me earn" buttons (0 new car, 1 used car, ..., 4 accident work). */
    private static void earnBy(ReferNewActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_letme_earn);
        // Assumes the item's holder is laid out; the click only queues the sheet's transaction,
        // hence running pending transactions and draining the looper before callers look the sheet
        // up.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_earn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and returns the screen it started (ButterKnife takes one click per looper pass). */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call reports only what
        // this click started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Fragment> T shown(ReferNewActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, or null when there is none, which tests
        // use to check that a sheet is absent.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    private static void type(View sheet, int id, String value) {
        ((TextView) sheet.findViewById(id)).setText(value);
    }

    @Test
    public void dashboardShowsTheUsersReferralsFromTheSheet() {
        signIn();
        ReferNewActivity activity = openDashboard();
        // Waits for the total and the amount too, not only the rank that openDashboard checked.
        idleUntil(() -> text(activity, R.id.txt_totref).equals("4") && text(activity, R.id.txt_tot_amt).equals("₹ 3000"));

        // Of the four referrals, 2 are active and 1 is converted, so one counts in neither.
        assertEquals("2", text(activity, R.id.txt_activeref));
        assertEquals("1", text(activity, R.id.txt_convert_ref));
        assertFalse(activity.rowsConv.isEmpty());
    }

    @Test
    public void countsAndTotalOpenTheirScreens() {
        signIn();
        ReferNewActivity activity = openDashboard();
        // table2 is set once the dashboard has its sheet data, and the taps below come after it.
        idleUntil(() -> activity.table2 != null);

        assertEquals(AllRefersActivity.class.getName(), tap(activity, R.id.lin_tot_ref).getComponent().getClassName());
        assertEquals(ActiveReferActivity.class.getName(), tap(activity, R.id.lin_active_ref).getComponent().getClassName());
        Intent converted = tap(activity, R.id.lin_complete_refer);
        assertEquals(ConvertedReferActivity.class.getName(), converted.getComponent().getClassName());
        // The converted screen receives the total as its earn extra.
        assertEquals("₹ 3000", converted.getStringExtra("earn"));
        assertEquals(MyEarningsActivity.class.getName(), tap(activity, R.id.txt_tot_amt).getComponent().getClassName());
    }

    @Test
    public void referringACarBuyerEndsOnTheThankYouSheetAndShowsInTheSheet() {
        signIn();
        ReferNewActivity activity = openDashboard();
        // Position 0 is the new-car button; its referral is posted with typeId 1.
        earnBy(activity, 0);
        View sheet = shown(activity, CarReferDialog.class).getView();
        type(sheet, R.id.edtx_name, "Meena Joseph");
        type(sheet, R.id.edtx_mobile, "9876501234");
        type(sheet, R.id.edtx_typecomment, "Wants a hatchback");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> shown(activity, BottomThankyouDialog.class) != null);

        // The newest referral is appended last in the backend's list.
        ReferRoutes.Referral posted = ReferRoutes.referrals.get(ReferRoutes.referrals.size() - 1);
        assertEquals("9000000001", posted.referrerMobile);
        assertEquals("Meena Joseph", posted.customerName);
        assertEquals(1, posted.typeId);
        // A second dashboard reads the sheet again: total 4 becomes 5 and active 2 becomes 3, so
        // the new referral counts as active.
        ReferNewActivity again = openDashboard();
        idleUntil(() -> text(again, R.id.txt_totref).equals("5"));
        assertEquals("3", text(again, R.id.txt_activeref));
    }

    @Test
    public void referringAccidentWorkSendsItsPhotos() throws Exception {
        signIn();
        ReferNewActivity activity = openDashboard();
        earnBy(activity, 4);
        AccidentworkReferDialog dialog = shown(activity, AccidentworkReferDialog.class);
        View sheet = dialog.getView();
        sheet.findViewById(R.id.imgAccident1).performClick();
        // Item 1 of the photo chooser starts a screen for a result, which the test answers itself
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A three-byte temp file is handed back under the images extra as the picked photo, and
        // the post then reports one photo.
        File photo = File.createTempFile("dent", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, photo.getName(), photo.getPath()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        type(sheet, R.id.edtx_vehicle, "KL07XY9876");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> shown(activity, BottomThankyouDialog.class) != null);

        ReferRoutes.Referral posted = ReferRoutes.referrals.get(ReferRoutes.referrals.size() - 1);
        // Accident work sits at position 4 but posts typeId 6.
        assertEquals(6, posted.typeId);
        assertEquals("KL07XY9876", posted.vehicle);
        assertEquals(1, posted.photos);
    }

    @Test
    public void aMobileNumberOfOtherThanTenDigitsIsRefused() {
        signIn();
        ReferNewActivity activity = openDashboard();
        // The size before submitting; a refused sheet must leave it unchanged.
        int held = ReferRoutes.referrals.size();
        earnBy(activity, 0);
        View sheet = shown(activity, CarReferDialog.class).getView();
        // Five digits, refused with a toast and with nothing posted.
        type(sheet, R.id.edtx_mobile, "98765");
        sheet.findViewById(R.id.button_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please Enter valid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertEquals(held, ReferRoutes.referrals.size());
    }

    @Test
    public void aUsedCarReferralNeedsBuyOrSell() {
        signIn();
        ReferNewActivity activity = openDashboard();
        earnBy(activity, 1);
        View sheet = shown(activity, CarReferDialog.class).getView();
        // A valid mobile, but neither buy nor sell is chosen.
        type(sheet, R.id.edtx_mobile, "9876501234");
        sheet.findViewById(R.id.button_submit).performClick();

        assertEquals("Choose one, buy or sell", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accidentWorkNeedsTheVehicleNumber() {
        signIn();
        ReferNewActivity activity = openDashboard();
        earnBy(activity, 4);
        // Submitting with no field filled; the message given is the one for the vehicle number.
        shown(activity, AccidentworkReferDialog.class).getView().findViewById(R.id.button_submit).performClick();

        assertEquals("Please Enter Vehicle Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeReferring() {
        // Robolectric starts each test with empty preferences and no signIn() is made, so this
        // user is a guest; Firebase's init provider is set up by hand before the dashboard is
        // built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        ReferNewActivity activity = Robolectric.buildActivity(ReferNewActivity.class).setup().get();
        earnBy(activity, 0);

        // The guest gets the login request dialog and no referral sheet.
        assertTrue(shown(activity, LoginRequestDialog.class) != null);
        assertTrue(shown(activity, CarReferDialog.class) == null);
    }

    @Test
    public void aServerErrorOnReferringIsShownAndNoThankYou() {
        signIn();
        ReferNewActivity activity = openDashboard();
        // Swapped after the dashboard has loaded, so only the referral post fails.
        backend.route("api/post_refer", request -> {
            throw new IllegalStateException("database down");
        });
        earnBy(activity, 0);
        View sheet = shown(activity, CarReferDialog.class).getView();
        type(sheet, R.id.edtx_mobile, "9876501234");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> "Can't Connect with server".equals(ShadowToast.getTextOfLatestToast()));

        // The failure shows a toast and never reaches the thank-you sheet.
        assertTrue(shown(activity, BottomThankyouDialog.class) == null);
    }

    @Test
    public void anUnreadableSheetLeavesTheCountsAtZero() {
        // Swapped before the dashboard opens, so the sheet read fails from the start.
        backend.route("sheets/referrals/gviz/tq", request -> {
            throw new IllegalStateException("sheet gone");
        });
        signIn();
        ReferNewActivity activity = Robolectric.buildActivity(ReferNewActivity.class).setup().get();
        // Waits until the latest dialog closes before reading the counts.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("₹ 0", text(activity, R.id.txt_tot_amt));
        assertEquals("0", text(activity, R.id.txt_totref));
        // With no sheet data the amount and the total read zero and the rank reads a dash.
        assertEquals("-", text(activity, R.id.txt_rank));
    }

    @Test
    public void aReferralWithoutAStatusCountsOnlyInTheTotal() {
        // Blanks the status of the seeded referral at index 3; the counts match those of the
        // unchanged sheet, so that referral adds to the total only.
        ReferRoutes.referrals.get(3).status = "";
        signIn();
        ReferNewActivity activity = openDashboard();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("4", text(activity, R.id.txt_totref));
        assertEquals("2", text(activity, R.id.txt_activeref));
        assertEquals("1", text(activity, R.id.txt_convert_ref));
    }
}

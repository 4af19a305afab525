/*
 * Drives the older refer screens end to end under Robolectric against a local backend that is
 * started before each test and stopped after it. Each test checks its result in what the backend
 * recorded in ReferRoutes.referrals and ReferRoutes.networks. Tests reach a screen by tapping a
 * row of the menu's recycler list, take the Intent that the tap started, and build the next
 * activity from it. The earn options open a bottom sheet fragment instead. Contacts is registered
 * as the address-book provider so the network screen reads fixed rows. signIn writes the login
 * flag, user id 1 and a mobile number to shared preferences, and each test that needs a signed-in
 * user calls it before building any activity.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.models.Image;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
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
import java.util.ArrayList;

import backend.Backend;
import backend.routes.ReferRoutes;

/** The older refer screens: the refer-and-earn menu, why refer, earnings and building a network. */
@RunWith(RobolectricTestRunner.class)
public class ReferAndEarnActivityTest {

    /** The phone's address book: two contacts, one with a phone and an e-mail. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded; it has no state to set up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Row values are positional, so the caller's projection must name exactly five columns
            // in the order the values are written, since MatrixCursor rejects a row of a different
            // length. Selection, args and sort are ignored, so every query returns the same four
            // rows for three contact ids: id 1 has a phone row and an e-mail row, and ids 2 and 3
            // have one phone row each.
            MatrixCursor cursor = new MatrixCursor(projection);
            String phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            cursor.addRow(new Object[]{phone, 1L, "anil", "9847011111", 2});
            cursor.addRow(new Object[]{ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, 1L, "anil", "anil@mail.example", 1});
            cursor.addRow(new Object[]{phone, 2L, "Arun", "9847022222", 2});
            cursor.addRow(new Object[]{phone, 3L, "Bala", "9847033333", 2});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no uri, and delete and update report zero
            // rows changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A fresh backend for each test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Writes the same three preferences each time, so calling it twice in one test is harmless.
     * Tests without it run as a guest.
     */
    private static void signIn() {
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 1);
        preferences.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "9000000001");
    }

    /** Taps a row of a list and returns the screen it started. */
    private static Intent tapRow(Activity activity, RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to the row and the looper idled to run the layout before the row is
        // looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Runs any work the click posted, such as starting an activity, before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started no activity, which the guest test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void whyShouldIShowsTheReferNotes() {
        ReferAndEarnActivity menu = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        // Row 1 of the menu starts WhyShouldIActivity. The started Intent is passed to the new
        // activity, so it sees the same extras.
        Intent why = tapRow(menu, menu.findViewById(R.id.recycler_refer), 1, 0);

        WhyShouldIActivity activity = Robolectric.buildActivity(WhyShouldIActivity.class, why).setup().get();
        WebView page = activity.findViewById(R.id.webView);
        // The page is loaded asynchronously, so the test waits until loadDataWithBaseURL has been
        // called before it checks the HTML.
        idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Why should I refer?"));
    }

    @Test
    public void myEarningsCountsTheUsersReferralsAndTellsHowToRedeem() {
        signIn();
        ReferAndEarnActivity menu = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        // When signed in, row 3 opens the earnings screen. Without signIn the same row shows a
        // login dialog instead, as aGuestIsAskedToSignInForEarnings checks.
        Intent earnings = tapRow(menu, menu.findViewById(R.id.recycler_refer), 3, 0);

        MyEarnings activity = Robolectric.buildActivity(MyEarnings.class, earnings).setup().get();
        // The figures arrive from the backend after setup, so the test waits for the earned amount
        // before it reads the two counts.
        idleUntil(() -> text(activity, R.id.txt_earned).equals("₹ 3000"));
        assertEquals("4", text(activity, R.id.txt_referrals));
        assertEquals("1", text(activity, R.id.txt_valid_referrals));

        // The redeem link starts HowToRedeemActivity. That screen is built from the started Intent
        // and waits on its own web page, as the why-refer screen does.
        activity.findViewById(R.id.txt_how_redeem).performClick();
        HowToRedeemActivity redeem = Robolectric.buildActivity(HowToRedeemActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView page = redeem.findViewById(R.id.wv_how_to_redeem);
        idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("How to redeem"));
    }

    @Test
    public void aGuestIsAskedToSignInForEarnings() {
        // The Firebase init provider is registered under the app's authority before the menu is
        // built. There is no signIn here, so the user is a guest.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        ReferAndEarnActivity menu = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        Intent started = tapRow(menu, menu.findViewById(R.id.recycler_refer), 3, 0);

        // A guest tapping earnings starts no screen, so getNextStartedActivity returns null.
        assertEquals(null, started);
        // Pending transactions are run so the login dialog fragment is attached before the list is
        // read. Index 0 assumes it is the only fragment.
        menu.getSupportFragmentManager().executePendingTransactions();
        assertTrue(menu.getSupportFragmentManager().getFragments().get(0) instanceof com.belneno.logindialoglibrary.LoginRequestDialog);
    }

    @Test
    public void buildingMyNetworkSendsTheChosenContacts() {
        signIn();
        // Registering Contacts under the contacts authority and granting READ_CONTACTS lets
        // BuildMyNetwork read the rows defined above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ReferAndEarnActivity menu = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        RecyclerView earn = menu.findViewById(R.id.recycler_refer);
        // Row 0 of the menu holds its own nested list of earn options. The earn button of option 4
        // starts BuildMyNetwork.
        RecyclerView options = earn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_letme_earn);
        Intent build = tapRow(menu, options, 4, R.id.btn_earn);

        BuildMyNetwork activity = Robolectric.buildActivity(BuildMyNetwork.class, build).setup().get();
        RecyclerView contacts = activity.findViewById(R.id.recycler_contacts);
        // Four cursor rows become three list items, one for each contact id, so anil's e-mail row
        // adds no second entry.
        assertEquals(3, contacts.getAdapter().getItemCount());
        View second = contacts.findViewHolderForAdapterPosition(1).itemView;
        // The second contact's initial letter is hidden. With the names anil, Arun and Bala, the
        // first two share the letter A when case is ignored. This fits the network list below,
        // which shows A at row 0 and B at row 2.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.txtStartLet).getVisibility());
        ((CheckBox) activity.findViewById(R.id.chkSelectAll)).setChecked(true);
        activity.findViewById(R.id.butSubmit).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomThankyouDialog));
        // networks is keyed by user id 1, the id signIn stores, and maps each phone number to its
        // name. Three entries means each contact was sent once.
        assertEquals("Arun", ReferRoutes.networks.get(1).get("9847022222"));
        assertEquals(3, ReferRoutes.networks.get(1).size());

        // Built with no Intent, the screen lists what the backend now holds for the signed-in
        // user. The adapter is set only once that answer arrives.
        MyNetWorkActivity network = Robolectric.buildActivity(MyNetWorkActivity.class).setup().get();
        RecyclerView list = network.findViewById(R.id.rv_myNetwork);
        idleUntil(() -> list.getAdapter() != null);
        // The title counts the contacts saved above.
        assertEquals("3 contacts in your network", text(network, R.id.tv_myNetwork_title));
        assertEquals("A", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStartLet)).getText().toString());
        assertEquals("B", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtStartLet)).getText().toString());
    }

    @Test
    public void submittingWithNoContactChosenSendsNothing() {
        signIn();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        BuildMyNetwork activity = Robolectric.buildActivity(BuildMyNetwork.class).setup().get();
        activity.findViewById(R.id.butSubmit).performClick();

        // The toast is the only result, and networks stays empty, so no network was recorded.
        assertEquals("Select Contacts", ShadowToast.getTextOfLatestToast());
        assertTrue(ReferRoutes.networks.isEmpty());
    }

    @Test
    public void unselectingAllAfterSelectingAllSendsNothing() {
        signIn();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        BuildMyNetwork activity = Robolectric.buildActivity(BuildMyNetwork.class).setup().get();
        CheckBox selectAll = activity.findViewById(R.id.chkSelectAll);
        // Unchecking select-all after checking it must clear every row's choice, so submit then
        // behaves as if no contact was ever chosen.
        selectAll.setChecked(true);
        selectAll.setChecked(false);
        activity.findViewById(R.id.butSubmit).performClick();

        assertEquals("Select Contacts", ShadowToast.getTextOfLatestToast());
        assertTrue(ReferRoutes.networks.isEmpty());
    }

    /** Opens the menu's "let me earn" option at this position. */
    private static ReferAndEarnActivity earnBy(int position) {
        ReferAndEarnActivity menu = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        RecyclerView earn = menu.findViewById(R.id.recycler_refer);
        RecyclerView options = earn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_letme_earn);
        // Unlike tapRow, this does not scroll, so the option must already be laid out.
        options.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_earn).performClick();
        // The earn button opens a sheet fragment, not an activity. Pending transactions are run so
        // the sheet is attached and its view exists when sheet reads it.
        menu.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static View sheet(ReferAndEarnActivity menu) {
        // Assumes the bottom sheet is the first fragment. getView stays null until the fragment
        // has created its view.
        return menu.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void pickFirst(View sheet) {
        // Clicking the spinner opens its choices in an AlertDialog. The ListView is found inside
        // that dialog's window, and its item 0 is clicked with a view taken from the list's own
        // adapter, which selects the first location.
        sheet.findViewById(R.id.spinner_model).performClick();
        ListView list = findList((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private static ListView findList(ViewGroup group) {
        // A depth-first walk of the view tree that returns the first ListView it meets, or null
        // when there is none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView found = child instanceof ListView ? (ListView) child : child instanceof ViewGroup ? findList((ViewGroup) child) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static boolean thanked(ReferAndEarnActivity menu) {
        // True once a BottomThankyouDialog is among the menu's fragments. The tests wait on this
        // before they read what the backend recorded.
        return menu.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomThankyouDialog);
    }

    @Test
    public void referringANewCarBuyerAtAShowroom() {
        signIn();
        // Option 0 is the new-car buyer referral.
        ReferAndEarnActivity menu = earnBy(0);
        View sheet = sheet(menu);
        // Waits until exactly one dialog is showing. This lets the dialogs the sheet raises at
        // start-up settle, so the spinner popup opened next is the latest alert dialog that
        // pickFirst reads.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count() == 1);
        pickFirst(sheet);
        ((TextView) sheet.findViewById(R.id.edtx_name)).setText("Tom");
        ((TextView) sheet.findViewById(R.id.edtx_mobile)).setText("9876504321");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> thanked(menu));

        // referrals holds posts in the order they arrived, so the last element is this test's
        // post.
        ReferRoutes.Referral posted = ReferRoutes.referrals.get(ReferRoutes.referrals.size() - 1);
        // The first location of this option is sent as "11". The typed mobile is sent as
        // customerMobile.
        assertEquals("11", posted.location);
        assertEquals("9876504321", posted.customerMobile);
    }

    @Test
    public void referringAccidentWorkWithAPhoto() throws Exception {
        signIn();
        // Option 5 is the accident-work referral, which posts type id 6 and takes photos.
        ReferAndEarnActivity menu = earnBy(5);
        View sheet = sheet(menu);
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count() == 1);
        pickFirst(sheet);
        sheet.findViewById(R.id.imgAccident1).performClick();
        // The photo slot starts a picker for a result. Its Intent is kept so receiveResult can
        // answer that same request.
        Intent pick = shadowOf(menu).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("dent", ".jpg");
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, photo.getName(), photo.getPath()));
        // The answer carries an "images" list holding one Image that points at a real temporary
        // file. It is delivered back to the menu activity as RESULT_OK.
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> thanked(menu));

        ReferRoutes.Referral posted = ReferRoutes.referrals.get(ReferRoutes.referrals.size() - 1);
        assertEquals(6, posted.typeId);
        assertEquals(1, posted.photos);
        assertEquals("17", posted.location);
    }

    @Test
    public void aPhotoPickedAgainForASlotReplacesTheFirst() throws Exception {
        signIn();
        ReferAndEarnActivity menu = earnBy(5);
        View sheet = sheet(menu);
        // Two photos are picked in turn for the same slot, imgAccident1, each through its own
        // picker request.
        for (String name : new String[]{"dent", "dent-closer"}) {
            sheet.findViewById(R.id.imgAccident1).performClick();
            Intent pick = shadowOf(menu).getNextStartedActivityForResult().intent;
            File photo = File.createTempFile(name, ".jpg");
            ArrayList<Image> images = new ArrayList<>();
            images.add(new Image(1, photo.getName(), photo.getPath()));
            shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        }
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> thanked(menu));

        // Only one photo is posted, because the second pick takes the slot's place instead of
        // adding a photo.
        assertEquals(1, ReferRoutes.referrals.get(ReferRoutes.referrals.size() - 1).photos);
    }
}

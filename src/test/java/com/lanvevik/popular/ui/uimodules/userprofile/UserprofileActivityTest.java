/*
 * Drives UserprofileActivity under Robolectric against a local Backend and checks that what the
 * screen shows and sends matches the server's user and profile records. Each test starts a
 * backend, signs a user in with ProfileTestSupport.signIn and opens the screen with open(), which
 * waits until the profile load has ended in a storage permission request. Clicks go through
 * click(), which drains the main looper so posted work runs before the assertions. Server
 * round-trips are awaited with idleUntil on a visible sign, such as a progress bar turning GONE.
 * allowStorage plays the user's "Allow" by granting the permission and calling
 * onRequestPermissionsResult directly.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.grant;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.photo;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.signIn;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.canhub.cropper.CropImageActivity;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.MyOrdersActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.myvehicles.MyVehiclesActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import backend.Backend;
import backend.routes.ProfileRoutes;
import backend.routes.SignInRoutes;

@RunWith(RobolectricTestRunner.class)
public class UserprofileActivityTest {

    private Backend backend;
    /**
     * Id returned by signIn; it keys the server-side user and profile records read in assertions,
     * and the licence photo cache folder.
     */
    private int userId;
    private UserprofileActivity activity;
    /**
     * Reads the application's shared preferences, so tests can seed a shop session and check what
     * a name edit or sign-out writes.
     */
    private SharedPreferenceHelper prefs;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        userId = signIn("Asha Menon", "9876543210");
        prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the screen and waits until the profile has come (its load ends in a permission request). */
    private void open() {
        // setup() runs the activity through create, start and resume, which starts the profile
        // fetch.
        activity = Robolectric.buildActivity(UserprofileActivity.class).setup().get();
        // The permission request comes at the end of handling the profile response, so asserting
        // on views before this point could see empty fields.
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
    }

    private static void click(View view) {
        view.performClick();
        // performClick runs the listener at once, but dialogs, snackbars and other posted work
        // only run once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user answers the storage permission request of this request code with "Allow". */
    private void allowStorage(int requestCode) {
        // The permission is granted before the callback, so any permission check made while
        // handling the result sees it as held.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets work posted from the result handler, such as starting the picker or showing the
        // viewer, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheProfileFromTheServer() {
        // The email is set on the server record before opening, so the loaded profile carries it.
        // With an email present, the screen shows read-only text and an edit icon and hides the
        // input.
        SignInRoutes.user(userId).email = "asha@example.com";
        open();
        // The greeting text is matched exactly, including the "Hello " prefix and the " ! "
        // suffix.
        assertEquals("Hello Asha Menon ! ", activity.txt_user_name.getText().toString());
        assertEquals("9876543210", activity.edt_mobile.getText().toString());
        assertEquals("asha@example.com", activity.edt_email_txt.getText().toString());
        assertEquals(View.VISIBLE, activity.img_edt_email.getVisibility());
        assertEquals(View.GONE, activity.edt_email.getVisibility());
    }

    @Test
    public void editsTheName() {
        open();
        click(activity.editUsername);
        // Tapping the edit icon fills the input with the current name.
        assertEquals("Asha Menon", activity.editTextUsername.getText().toString());
        activity.editTextUsername.setText("Asha M");
        click(activity.uploadUsername);
        // The progress bar turning GONE marks the end of the update call. The new name is then
        // expected in three places: the server record, the USER_NAME preference and the greeting.
        idleUntil(() -> activity.progress_username.getVisibility() == View.GONE);
        assertEquals("Asha M", SignInRoutes.user(userId).name);
        assertEquals("Asha M", prefs.getString(AppLiterals.PreferenceKeys.USER_NAME, ""));
        assertEquals("Hello Asha M ! ", activity.txt_user_name.getText().toString());
    }

    @Test
    public void blankNameIsNotSent() {
        open();
        click(activity.editUsername);
        // A name of spaces only counts as blank, so the snackbar appears and the server name stays
        // as signed in.
        activity.editTextUsername.setText("   ");
        click(activity.uploadUsername);
        assertEquals("Enter Username", snackbarText(activity));
        assertEquals("Asha Menon", SignInRoutes.user(userId).name);
    }

    @Test
    public void addsTheEmail() {
        open();
        // signIn leaves the email empty, as the "" check in invalidEmailIsNotSent shows, so the
        // email input is visible here.
        assertEquals(View.VISIBLE, activity.edt_email.getVisibility());
        activity.edt_email.setText("asha@example.com");
        // Typing text makes the update icon visible; it is checked before it is tapped.
        assertEquals(View.VISIBLE, activity.img_update_email.getVisibility());
        click(activity.img_update_email);
        idleUntil(() -> activity.progress_email.getVisibility() == View.GONE);
        assertEquals("asha@example.com", SignInRoutes.user(userId).email);
        assertEquals("asha@example.com", activity.edt_email_txt.getText().toString());
        assertEquals(View.VISIBLE, activity.img_edt_email.getVisibility());
    }

    @Test
    public void invalidEmailIsNotSent() {
        open();
        // This address has no '@', so it is rejected on the device with a snackbar and the server
        // email stays "".
        activity.edt_email.setText("asha.example.com");
        click(activity.img_update_email);
        assertEquals("Invalid email", snackbarText(activity));
        assertEquals("", SignInRoutes.user(userId).email);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsACroppedProfilePhoto() throws Exception {
        open();
        click(activity.imageView_profile);
        // Tapping the profile image starts CropImageActivity for a result; the test then plays
        // back its result with a file Uri.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("cropped.jpg"))));
        // The upload is done once the server profile holds a non-empty image and the progress
        // indicator is hidden.
        idleUntil(() -> !ProfileRoutes.profile(userId).image.isEmpty()
                && activity.progress_prof_img.getVisibility() == View.GONE);
    }

    @Test
    public void keepsViewsAndDeletesLicencePhotos() throws Exception {
        open();
        // The first grant under REQUEST_WRITE_PERMISSION shows the add-licence title, because no
        // licence photos are cached yet.
        allowStorage(activity.REQUEST_WRITE_PERMISSION);
        assertEquals(View.VISIBLE, activity.textView_addlicense_title.getVisibility());

        click(activity.findViewById(R.id.cardView_addlicense));
        // The add card asks again under REQUEST_WRITE_PERMISSION_Add_Licence. Only after that
        // grant is AlbumSelectActivity started, with a limit of 2 for the front and back photos.
        allowStorage(activity.REQUEST_WRITE_PERMISSION_Add_Licence);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumSelectActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(2, album.getIntExtra("limit", 0));
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(1, "front.jpg", photo("front.jpg").getPath()));
        picked.add(new Image(2, "back.jpg", photo("back.jpg").getPath()));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", picked));
        // Picked licence photos are copied into cacheDir/popular/<userId>; the test waits until
        // both files are there.
        File folder = new File(activity.getCacheDir(), "popular/" + userId);
        idleUntil(() -> folder.list() != null && folder.list().length == 2);

        // Granting REQUEST_WRITE_PERMISSION again makes the screen re-check the folder. With
        // photos present, the view title shows and the add title hides.
        allowStorage(activity.REQUEST_WRITE_PERMISSION);
        assertEquals(View.VISIBLE, activity.textView_View_title.getVisibility());
        assertEquals(View.GONE, activity.textView_addlicense_title.getVisibility());

        click(activity.textView_View_title);
        // Viewing also goes through the Add_Licence permission code before the viewer dialog
        // opens, with one ViewPager page per photo.
        allowStorage(activity.REQUEST_WRITE_PERMISSION_Add_Licence);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Delete empties the folder, closes the viewer and brings the add title back.
        click(viewer.findViewById(R.id.txt_delete_licen));
        assertFalse(viewer.isShowing());
        assertEquals(0, folder.list().length);
        assertEquals(View.VISIBLE, activity.textView_addlicense_title.getVisibility());
    }

    @Test
    public void sendsFeedback() {
        open();
        click(activity.findViewById(R.id.txt_sendfeedback));
        // The feedback sheet is a Dialog, so ShadowDialog.getLatestDialog returns it for filling
        // in and submitting.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_message)).setText("Quick service, thanks");
        click(sheet.findViewById(R.id.button_submit));
        idleUntil(() -> "Feedback submitted successfully".equals(snackbarText(activity)));
        // Feedback is stored on the server as a list, so one message prints as "[Quick service,
        // thanks]".
        assertEquals("[Quick service, thanks]", ProfileRoutes.profile(userId).feedback.toString());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        open();
        click(activity.findViewById(R.id.txt_sendfeedback));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_message)).setText("  ");
        click(sheet.findViewById(R.id.button_submit));
        // Blank feedback is rejected with a toast rather than a snackbar, and the sheet stays open
        // with nothing sent.
        assertEquals("Please Type Your Feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertTrue(ProfileRoutes.profile(userId).feedback.isEmpty());
    }

    @Test
    public void signsOutOfTheAppAndTheShop() {
        // A shop session is seeded so that sign-out must clear it too. That clearing finishes
        // later than the app's own keys, hence the idleUntil at the end.
        prefs.putString(Constants.PreferenceKeys.sessionId, "shop-session-1");
        open();
        click(activity.lin_signOut);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertFalse(prefs.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true));
        // The defaults -1 and "?" make these checks prove the values were written as 0 and "", not
        // merely missing.
        assertEquals(0, prefs.getInt(AppLiterals.PreferenceKeys.USER_ID, -1));
        assertEquals("", prefs.getString(AppLiterals.PreferenceKeys.USER_NAME, "?"));
        assertEquals("", prefs.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "?"));
        idleUntil(() -> prefs.getString(Constants.PreferenceKeys.sessionId, "?").isEmpty());
    }

    @Test
    public void opensMyVehiclesAndMyOrders() {
        open();
        click(activity.findViewById(R.id.card_myvehicles));
        assertEquals(MyVehiclesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.card_order));
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen is started with the extra FROM set to "from".
        assertEquals("from", orders.getStringExtra("FROM"));
    }

    @Test
    public void serverErrorShowsAMessage() {
        // The profile route is made to throw; the screen should map this to "Can't Connect with
        // server".
        backend.route("api/getUserProfile", request -> {
            throw new IllegalStateException("down");
        });
        // open() is not used because its wait depends on a successful load ending in a permission
        // request.
        activity = Robolectric.buildActivity(UserprofileActivity.class).setup().get();
        idleUntil(() -> snackbarText(activity) != null);
        assertEquals("Can't Connect with server", snackbarText(activity));
    }
}

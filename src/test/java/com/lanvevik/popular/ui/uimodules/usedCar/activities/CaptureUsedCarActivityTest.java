/*
 * Runs the sell-my-car flow end to end under Robolectric against a local backend that is started
 * before each test and stopped after it. openCapture signs a user in, opens the used-car screen
 * and follows the sell tab into the capture screen. The tests then fill the form through its
 * dialogs, spinners and year field. listed hands the capture result back to the used-car screen
 * and returns what the backend recorded in UsedCarRoutes.sellCars. openCapture must run before
 * listed, because listed reads the usedCars field and the started-activity queue that openCapture
 * leaves behind. The static Gallery.photo field carries a file path into the test's content
 * provider.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.click;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.pick;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.row;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.signIn;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.UsedCars;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.SellmyCarFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import backend.routes.UsedCarRoutes;

/**
 * Sell my car: from the sell tab to the capture screen (a car of the user's own, or a photo from
 * the gallery, then price, registration, make, model, variant, location, year) and back to the
 * listing sent to the server and shown in the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureUsedCarActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own backend instance.
     */
    private Backend backend;
    /**
     * Set by openCapture, or directly in the paging test; listed reads it, so it must be set
     * first.
     */
    private UsedCarsActivity usedCars;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        UsedCars.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the capture screen from the sell tab's "Add vehicle". */
    private CaptureUsedCarActivity openCapture(int user) {
        // A bare Activity only serves as the context for signing in. The user id chooses whose
        // data the backend serves: user 1 owns the Swift picked below.
        signIn(Robolectric.buildActivity(Activity.class).get(), user);
        usedCars = Robolectric.buildActivity(UsedCarsActivity.class).setup().get();
        // get() throws NoSuchElementException if no SellmyCarFragment is attached to the activity.
        SellmyCarFragment sell = (SellmyCarFragment) usedCars.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SellmyCarFragment).findFirst().get();
        click(sell.requireView().findViewById(R.id.card_addnewvehicle));
        // peek leaves the intent queued, so listed can later take it with
        // getNextStartedActivityForResult and reuse its request code.
        return Robolectric.buildActivity(CaptureUsedCarActivity.class, shadowOf(usedCars).peekNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Hands the capture screen's result to the used-car screen, which puts the car up for sale.
     * (Robolectric's receiveResult sends a result asked for by a fragment to that fragment only.)
     */
    private JsonObject listed(CaptureUsedCarActivity capture) {
        // Takes the same started-for-result entry that openCapture only peeked at; its requestCode
        // is what the used-car screen matches in onActivityResult.
        ShadowActivity.IntentForResult started = shadowOf(usedCars).getNextStartedActivityForResult();
        usedCars.onActivityResult(started.requestCode, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        RecyclerView mine = usedCars.findViewById(R.id.rec_sellmycar);
        // Waits until the sell list holds exactly one car, the new listing, before the backend's
        // first recorded entry is read.
        until(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        return UsedCarRoutes.sellCars.get(0);
    }

    /**
     * Each call types into one field of the given dialog and presses its next button. The gallery
     * test calls it twice (price, then registration), fetching the latest dialog each time.
     */
    private static void enter(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        click(dialog.findViewById(R.id.fab_next));
    }

    /** A gallery app's provider: the picked image's file path in its DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set the path before Robolectric creates the provider; the gallery
         * test sets it.
         */
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the URI, projection and selection and always returns one row holding the
            // path in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the other operations below are not used by
         * the flow and return defaults.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void sellsOneOfMyOwnCars() {
        CaptureUsedCarActivity capture = openCapture(1);
        RecyclerView mine = capture.findViewById(R.id.recycler_photos);
        // The photo list's adapter is not there at once, so the test waits for it before clicking
        // the first row.
        until(() -> mine.getAdapter() != null);
        // Choosing one of the user's own cars opens the price dialog and fills the make and model,
        // so only price, location and year are entered.
        click(row(mine, 0));
        enter(ShadowDialog.getLatestDialog(), R.id.editText_price, "450000");
        // The model spinner already reads Swift without being chosen, which shows the make and
        // model came from the picked car.
        assertEquals("Swift", ((TextView) capture.findViewById(R.id.spinner_model)).getText().toString());
        pick(capture.findViewById(R.id.spinner_location), "True Value Kakkanad");
        ((EditText) capture.findViewById(R.id.edit_year)).setText("2017");
        click(capture.findViewById(R.id.button_submit));

        JsonObject car = listed(capture);
        // Expected order: makeid 1, carmodelid 1, variantid 12, location_id 16, then the car's own
        // registration, the typed price and year. The images array holds the car's existing image
        // path rather than a new upload.
        assertEquals("1,1,12,16,KL07AB1234,450000,2017,[\"cars/swift.png\"]", String.join(",",
                car.get("makeid").getAsString(), car.get("carmodelid").getAsString(), car.get("variantid").getAsString(),
                car.get("location_id").getAsString(), car.get("reg_no").getAsString(), car.get("expected_price").getAsString(),
                car.get("model_year").getAsString(), car.get("images").toString()));
        View shown = row(usedCars.findViewById(R.id.rec_sellmycar), 0);
        // The listed row's name joins make, model and variant.
        assertEquals("Maruti Suzuki Swift VXI", ((TextView) shown.findViewById(R.id.txt_carname)).getText().toString());
    }

    @Test
    public void sellsAPhotoFromTheGalleryAndChecksTheForm() throws Exception {
        // User 9 sells a photo instead of one of the user's own cars, so registration has to be
        // typed in.
        CaptureUsedCarActivity capture = openCapture(9);
        // Storage permission is granted before the gallery button is pressed.
        shadowOf(capture.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(capture.findViewById(R.id.button_choosegallery));
        // Three known bytes let the upload be checked by size at the end.
        File photo = File.createTempFile("car", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Gallery.photo = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Uri picked = Uri.parse("content://gallery.test/images/7");
        Intent gallery = shadowOf(capture).peekNextStartedActivityForResult().intent;
        // Delivers the picked URI as RESULT_OK. The capture screen reads the file path from the
        // provider's DATA column and then opens the price dialog.
        shadowOf(capture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        enter(ShadowDialog.getLatestDialog(), R.id.editText_price, "820000");
        enter(ShadowDialog.getLatestDialog(), R.id.editText_price1, "KL01XY2020");

        pick(capture.findViewById(R.id.spinner_make), "Hyundai");
        click(capture.findViewById(R.id.button_submit));
        // A make without a model is refused with a toast.
        assertEquals("Select Model", ShadowToast.getTextOfLatestToast());
        pick(capture.findViewById(R.id.spinner_model), "Creta");
        pick(capture.findViewById(R.id.spinner_variant), "SX");
        ((EditText) capture.findViewById(R.id.edit_year)).setText("2099");
        click(capture.findViewById(R.id.button_submit));
        assertEquals("Select location", ShadowToast.getTextOfLatestToast());
        pick(capture.findViewById(R.id.spinner_location), "Arena Thrissur");
        click(capture.findViewById(R.id.button_submit));
        assertEquals("Invalid Year", ShadowToast.getTextOfLatestToast());
        // While the form is refused, no result intent has been set on the capture screen.
        assertNull(shadowOf(capture).getResultIntent());
        ((EditText) capture.findViewById(R.id.edit_year)).setText("2019");
        click(capture.findViewById(R.id.button_submit));

        JsonObject car = listed(capture);
        // Price and year are not compared here. The image path is the name the backend gave the
        // upload.
        assertEquals("2,5,51,12,KL01XY2020,[\"sellmycar/1001_1.png\"]", String.join(",",
                car.get("makeid").getAsString(), car.get("carmodelid").getAsString(), car.get("variantid").getAsString(),
                car.get("location_id").getAsString(), car.get("reg_no").getAsString(), car.get("images").toString()));
        // Length 3 matches the three bytes written to the temp file, so the gallery file's
        // contents reached the backend.
        assertEquals(3, Backend.uploads.get("sellmycar/1001_1.png").length);
    }

    @Test
    public void myCarsStartFromTheFirstPageWhenTheScreenIsOpenedAgain() {
        // Eleven cars, ids 1001 to 1011, are put straight into the backend's list for user 1, one
        // more than a first page of 10.
        for (int id = 1001; id <= 1011; id++)
            UsedCarRoutes.sellCars.add(JsonParser.parseString("{usedcarid:" + id + ",user_id:1,carmodelid:1,variantid:12,location_id:16,"
                    + "reg_no:'KL07AB" + id + "',expected_price:'450000',model_year:'2017',images:[]}").getAsJsonObject());
        signIn(Robolectric.buildActivity(Activity.class).get(), 1);
        usedCars = Robolectric.buildActivity(UsedCarsActivity.class).setup().get();
        RecyclerView mine = usedCars.findViewById(R.id.rec_sellmycar);
        until(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 10);
        // Scrolling far past the end loads the next page, which brings the count to 11.
        mine.scrollBy(0, 100000);
        until(() -> mine.getAdapter().getItemCount() == 11);

        // A new activity instance is built over the same backend data.
        usedCars = Robolectric.buildActivity(UsedCarsActivity.class).setup().get();
        RecyclerView again = usedCars.findViewById(R.id.rec_sellmycar);
        until(() -> again.getAdapter() != null);
        // The reopened list shows only the first page of 10, not the 11 loaded on the earlier
        // screen.
        assertEquals(10, again.getAdapter().getItemCount());
    }
}

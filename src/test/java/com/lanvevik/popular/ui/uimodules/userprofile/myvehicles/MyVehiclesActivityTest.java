/*
 * Tests the vehicle list of MyVehiclesActivity and its add/edit sheet against the backend's
 * per-user vehicle list. setUp empties the list and haveSwift seeds entries by posting to
 * api/addMyVehicles directly. open() waits for progressBar to turn GONE, the end of the list load.
 * The sheet's make, model and variant spinners are filled from the server: sheetShows waits for
 * the variant spinner to have items, and pick selects by tapping a drop-down row, so changes run
 * through the same path as a user's tap. Saves, edits and deletes are then checked both on the
 * server record and in the list rows.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.post;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.signIn;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details.MyVehicleDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.Backend;
import backend.routes.ProfileRoutes;

@RunWith(RobolectricTestRunner.class)
public class MyVehiclesActivityTest {

    private Backend backend;
    private int userId;
    private MyVehiclesActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        userId = signIn("Ravi Kumar", "9847012345");
        ProfileRoutes.profile(userId).vehicles.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A Maruti Suzuki Swift LXI already on the user's list. */
    private void haveSwift(String regNo) throws IOException {
        // The sheet and the rows are expected to show this entry as Maruti Suzuki, Swift, LXI.
        post("api/addMyVehicles", "user_id=" + userId + "&brand_id=1&carmodel_id=1&variant_id=11&register_number=" + regNo);
    }

    private ProfileRoutes.Vehicle stored(int index) {
        return ProfileRoutes.profile(userId).vehicles.get(index);
    }

    private void open() {
        activity = Robolectric.buildActivity(MyVehiclesActivity.class).setup().get();
        // The progress bar turning GONE marks the end of the list load, whether it succeeds or
        // fails.
        idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        return activity.recycler_vehiclelist.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for the sheet's lists, then checks each given spinner shows the given name. */
    private void sheetShows(String make, String model, String variant) {
        // The variant spinner is the last of the chain to fill, so waiting on it covers make and
        // model too. For an add, the first entries are expected; for an edit, the vehicle's own
        // names.
        idleUntil(() -> activity.spinner_variant.getAdapter() != null && activity.spinner_variant.getCount() > 0);
        assertEquals(make, activity.spinner_make.getSelectedItem());
        assertEquals(model, activity.spinner_model.getSelectedItem());
        assertEquals(variant, activity.spinner_variant.getSelectedItem());
    }

    /** Taps the drop-down row of the name, as the user does in the open spinner. */
    private static void pick(Spinner spinner, String name) {
        // Items are matched by equals and the first match is used. Clicking the view that the
        // adapter builds for that drop-down row selects it. If no item matches, the test fails
        // with the missing name.
        for (int i = 0; i < spinner.getCount(); i++)
            if (name.equals(spinner.getItemAtPosition(i))) {
                click(spinner.getAdapter().getDropDownView(i, null, spinner));
                return;
            }
        fail("no " + name);
    }

    @Test
    public void addsAVehicleWithTheChosenMakeModelAndVariant() {
        open();
        // The empty-list card shows while there are no vehicles and is hidden once one is added.
        assertEquals(View.VISIBLE, activity.card_main.getVisibility());
        click(activity.fab_add);
        sheetShows("Maruti Suzuki", "Swift", "LXI");
        pick(activity.spinner_make, "Hyundai");
        pick(activity.spinner_model, "Creta");
        pick(activity.spinner_variant, "SX");
        activity.edt_regno.setText("KL07CD4321");
        click(activity.vehicleDialog.findViewById(R.id.button_save));
        idleUntil(() -> !activity.vehicleDialog.isShowing());

        assertEquals(1, ProfileRoutes.profile(userId).vehicles.size());
        // Only the ids are stored, so these show that the ids behind the picked names reached the
        // server.
        assertEquals(2, stored(0).makeId);
        assertEquals(5, stored(0).modelId);
        assertEquals(51, stored(0).variantId);
        assertEquals("KL07CD4321", stored(0).regNo);
        assertEquals("Your vehicle has been added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.card_main.getVisibility());
        assertEquals("Hyundai Creta", text(row(0), R.id.txt_myvehiclename));
        assertEquals("SX", text(row(0), R.id.txt_variant));
    }

    @Test
    public void addWithoutRegistrationNumberIsNotSent() {
        open();
        click(activity.fab_add);
        sheetShows("Maruti Suzuki", "Swift", "LXI");
        // Without a registration number, save shows a snackbar, keeps the sheet open and sends
        // nothing.
        click(activity.vehicleDialog.findViewById(R.id.button_save));
        assertEquals("Enter Registration Number", snackbarText(activity));
        assertTrue(activity.vehicleDialog.isShowing());
        assertTrue(ProfileRoutes.profile(userId).vehicles.isEmpty());
    }

    @Test
    public void editsTheVehicleOfTheRow() throws Exception {
        haveSwift("KL07AB1234");
        // The id is kept to prove that the edit updates the same record instead of adding a new
        // one.
        int vehicleId = stored(0).id;
        open();
        click(row(0).findViewById(R.id.card_edit));
        sheetShows("Maruti Suzuki", "Swift", "LXI");
        assertEquals("KL07AB1234", activity.edt_regno.getText().toString());
        pick(activity.spinner_variant, "ZXI");
        activity.edt_regno.setText("KL07AB9999");
        click(activity.vehicleDialog.findViewById(R.id.button_save));
        idleUntil(() -> !activity.vehicleDialog.isShowing());

        assertEquals(vehicleId, stored(0).id);
        // Only the variant and registration changed, so make and model keep their ids.
        assertEquals(1, stored(0).makeId);
        assertEquals(1, stored(0).modelId);
        assertEquals(13, stored(0).variantId);
        assertEquals("KL07AB9999", stored(0).regNo);
        assertEquals("ZXI", text(row(0), R.id.txt_variant));
        assertEquals("KL07AB9999", text(row(0), R.id.txt_regno));
    }

    @Test
    public void deletesTheVehicleOfTheRowAfterConfirming() throws Exception {
        haveSwift("KL07AB1234");
        haveSwift("KL07AB5678");
        open();
        click(row(0).findViewById(R.id.card_delete));
        // Delete asks for confirmation; the positive button sends the request. The first row goes,
        // and the second vehicle moves up to row 0.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> activity.recycler_vehiclelist.getAdapter().getItemCount() == 1);
        assertEquals("Vehicle deleted", snackbarText(activity));
        assertEquals(1, ProfileRoutes.profile(userId).vehicles.size());
        assertEquals("KL07AB5678", stored(0).regNo);
        assertEquals("KL07AB5678", text(row(0), R.id.txt_regno));
    }

    @Test
    public void rowOpensTheVehicleDetails() throws Exception {
        haveSwift("KL07AB1234");
        open();
        click(row(0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVehicleDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row passes its vehicle id, name and registration as extras; the details test opens
        // its activity with these same keys.
        assertEquals(stored(0).id, details.getIntExtra("vechicle_id", 0));
        assertEquals("Maruti Suzuki Swift", details.getStringExtra("modelName"));
        assertEquals("KL07AB1234", details.getStringExtra("regNum"));
    }

    @Test
    public void serverErrorShowsAMessage() {
        backend.route("api/getMyVehicles", request -> {
            throw new IllegalStateException("down");
        });
        open();
        assertEquals("Can't Connect with server", snackbarText(activity));
        // Written as "not VISIBLE", so the card may be either GONE or INVISIBLE after a failed
        // load.
        assertFalse(activity.card_main.getVisibility() == View.VISIBLE);
    }
}

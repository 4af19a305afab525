/*
 * Tests the insurance and pollution document tiles of MyVehicleDetailsActivity against the
 * backend's record for one vehicle. setUp empties the user's vehicles and adds one through
 * api/addMyVehicles, so vehicle() at index 0 reads that vehicle. open() starts the activity with
 * the extras the vehicle list passes and waits until no shown dialog is still showing, which marks
 * both document lists as loaded. uploadViewAndDelete runs the upload, full-screen view and delete
 * cycle for either tile; the other tests cover the permission prompt and a failed upload.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.grant;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.photo;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.post;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.signIn;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.routes.ProfileRoutes;

@RunWith(RobolectricTestRunner.class)
public class MyVehicleDetailsActivityTest {

    private Backend backend;
    private int userId;
    private MyVehicleDetailsActivity activity;
    private int vehicleId;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        userId = signIn("Ravi Kumar", "9847012345");
        // The list is cleared before the post, so the new vehicle is the only one and vehicle() at
        // index 0 finds it.
        ProfileRoutes.profile(userId).vehicles.clear();
        post("api/addMyVehicles", "user_id=" + userId + "&brand_id=1&carmodel_id=1&variant_id=11&register_number=KL07AB1234");
        // The server-assigned id is kept and passed to the activity as "vechicle_id".
        vehicleId = vehicle().id;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the vehicle's details as the vehicle list does, and waits for both document lists. */
    private void open() {
        // The extra keys, including the spelling "vechicle_id", are the ones MyVehiclesActivity
        // puts when a row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVehicleDetailsActivity.class)
                .putExtra("vechicle_id", vehicleId).putExtra("modelName", "Maruti Suzuki Swift")
                .putExtra("variantName", "LXI").putExtra("regNum", "KL07AB1234");
        activity = Robolectric.buildActivity(MyVehicleDetailsActivity.class, intent).setup().get();
        // Loading shows dialogs; once none is showing, both document lists have arrived.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals("Maruti Suzuki Swift", activity.txt_modelname.getText().toString());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ProfileRoutes.Vehicle vehicle() {
        return ProfileRoutes.profile(userId).vehicles.get(0);
    }

    /** Taps the add tile and picks one photo in the app's picker. */
    private void addPhoto(View tile) throws Exception {
        click(tile);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumSelectActivity.class.getName(), album.getComponent().getClassName());
        // A document takes a single photo, unlike the licence picker's limit of 2.
        assertEquals(1, album.getIntExtra("limit", 0));
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(1, "doc.jpg", photo("doc.jpg").getPath()));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", picked));
    }

    /** Uploads a document through its tile, opens it full screen and deletes it there. */
    private void uploadViewAndDelete(boolean insurance) throws Exception {
        // The permission is granted before opening, so a tile tap goes straight to the picker.
        // Without it, the tap asks for storage instead, as asksForStorageBeforePicking shows.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        open();
        View tile = insurance ? activity.layout_addphoto : activity.layout_addphoto_pollu;
        View progress = insurance ? activity.progress_img_insu : activity.progress_img_pollu;
        RecyclerView list = activity.findViewById(insurance ? R.id.recycler_insurance : R.id.recycler_pollution);
        // This is the backend's own list, so the size checks below see the server's changes as
        // they happen.
        List<ProfileRoutes.Document> stored = insurance ? vehicle().insurance : vehicle().pollution;
        addPhoto(tile);
        // The progress indicator shows as soon as the picked photo comes back, before the upload
        // completes.
        assertEquals(View.VISIBLE, progress.getVisibility());
        idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(1, stored.size());
        assertEquals(1, list.getAdapter().getItemCount());
        // The tile is enabled again once the upload finishes.
        assertTrue(tile.isEnabled());

        // Tapping the first row opens a viewer dialog with one page for the single document.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.view_pager)).getAdapter().getCount());
        click(viewer.findViewById(R.id.img_delete_licen));
        // Delete removes the document on the server and closes the viewer; the list then empties
        // and "Document deleted" is shown.
        idleUntil(() -> stored.isEmpty() && !viewer.isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("Document deleted", snackbarText(activity));
    }

    @Test
    public void uploadsViewsAndDeletesAnInsuranceDocument() throws Exception {
        uploadViewAndDelete(true);
    }

    @Test
    public void uploadsViewsAndDeletesAPollutionCertificate() throws Exception {
        uploadViewAndDelete(false);
    }

    @Test
    public void asksForStorageBeforePicking() {
        open();
        click(activity.layout_addphoto);
        // Robolectric records the permission request as a started activity with the
        // REQUEST_PERMISSIONS action. The null check after it shows that no picker was started as
        // well.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedUploadResetsTheTile() throws Exception {
        // The upload route throws. The tile must return to its add state, with the add icon
        // visible and the preview hidden, and nothing stored on the server.
        backend.route("api/uploadInsurancedocs", request -> {
            throw new IllegalStateException("down");
        });
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        open();
        addPhoto(activity.layout_addphoto);
        idleUntil(() -> activity.progress_img_insu.getVisibility() == View.GONE);
        assertEquals("Can't Connect with server", snackbarText(activity));
        assertEquals(View.VISIBLE, activity.insur_add_img.getVisibility());
        assertEquals(View.GONE, activity.insur_addpreview_img.getVisibility());
        assertTrue(vehicle().insurance.isEmpty());
    }
}

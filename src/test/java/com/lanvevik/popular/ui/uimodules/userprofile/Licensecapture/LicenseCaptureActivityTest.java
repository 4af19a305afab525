/*
 * Tests the licence capture screen under Robolectric with no backend. The photo paths live in the
 * static list AppLiterals.Tempdata.image_path, which outlives each activity, so it is cleared
 * before every test. With all three permissions granted, the camera frame is shown, two captures
 * are kept, a third only shows a snackbar, and a row's close button removes one photo. Without
 * them, the screen asks for the three permissions, hides the camera frame and takes no photo.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.Licensecapture;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.grant;
import static com.lanvevik.popular.ui.uimodules.userprofile.ProfileTestSupport.snackbarText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LicenseCaptureActivityTest {

    @Before
    public void setUp() {
        // Without this, paths from an earlier test would stay in the static list and throw off the
        // counts of 2, 1 and 0.
        AppLiterals.Tempdata.image_path.clear();
    }

    /**
     * Runs queued main-looper work after the click, so adapter and view changes are visible to the
     * next assert.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void takesUpToTwoLicencePhotos() {
        // Granting before the activity is built means no permission request is made and the camera
        // frame is visible.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LicenseCaptureActivity activity = Robolectric.buildActivity(LicenseCaptureActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.frame_camera.getVisibility());

        click(activity.imageButton_camera);
        click(activity.imageButton_camera);
        assertEquals(2, activity.recycler_photos.getAdapter().getItemCount());
        assertEquals(2, AppLiterals.Tempdata.image_path.size());
        // The stored path points to a file that exists on disk.
        assertTrue(new File(AppLiterals.Tempdata.image_path.get(0)).exists());

        click(activity.imageButton_camera);
        // The snackbar shows up through queued work, so the test polls until its text can be read.
        idleUntil(() -> snackbarText(activity) != null);
        assertEquals("Sorry can't upload more than 2 images", snackbarText(activity));
        // The third capture is refused, and the adapter still holds 2.
        assertEquals(2, activity.recycler_photos.getAdapter().getItemCount());

        // Closing the first row removes the photo from both the adapter and the static path list.
        click(activity.recycler_photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgbtn_close));
        assertEquals(1, activity.recycler_photos.getAdapter().getItemCount());
        assertEquals(1, AppLiterals.Tempdata.image_path.size());
    }

    @Test
    public void asksForTheMissingPermissionsFirst() {
        LicenseCaptureActivity activity = Robolectric.buildActivity(LicenseCaptureActivity.class).setup().get();
        // The three permissions are asked for together, in this order.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.GONE, activity.frame_camera.getVisibility());
    }

    @Test
    public void captureWithoutCameraPermissionTakesNoPhoto() {
        LicenseCaptureActivity activity = Robolectric.buildActivity(LicenseCaptureActivity.class).setup().get();

        // With camera permission not granted, a capture click adds nothing to the adapter or the
        // path list.
        click(activity.imageButton_camera);

        assertEquals(0, activity.recycler_photos.getAdapter().getItemCount());
        assertTrue(AppLiterals.Tempdata.image_path.isEmpty());
    }
}

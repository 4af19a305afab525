/*
 * Checks the insurance request screen against an in-process backend, with the user signed in
 * before the screen is built. setUp waits until the banner tabs and the location list have loaded.
 * Tests then fill the form, pick a location and submit, which brings up a thank-you sheet whose
 * card opens an upload dialog. Images reach that dialog through pickImage, which answers the
 * started picker with a content URI, and the routes' recorded requests and documents show what
 * reached the backend.
 */
package com.lanvevik.popular.ui.uimodules.Insurance.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.pick;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.routes.InsuranceRoutes;

@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {

    private Backend backend;
    private ActivityController<InsuranceActivity> controller;
    private InsuranceActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Signing in before the build means the screen opens with the mobile field already filled.
        signIn();
        controller = Robolectric.buildActivity(InsuranceActivity.class).setup();
        activity = controller.get();
        TabLayout banners = activity.findViewById(R.id.tab_indicator);
        // Waits for both the banners and ins_dataArr, since the checks and the location chooser
        // depend on them.
        idleUntil(() -> banners.getTabCount() > 0 && !activity.ins_dataArr.isEmpty());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void requestThenRcPolicyAndVehicleImagesAreKept() {
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_indicator)).getTabCount());
        assertEquals("9876543210", ((EditText) activity.findViewById(R.id.number_insure)).getText().toString());
        // Ticking no sends advisor_call_status 0, and choosing the Kochi desk sends location_id
        // 31.
        click(R.id.ll_tick_no);
        ((EditText) activity.findViewById(R.id.vehicle_number)).setText("KL07AB1234");
        click(R.id.spinner_model);
        pick("Kochi Insurance Desk");
        click(R.id.subit_insurance);
        idleUntil(() -> sheet() != null);
        JsonObject request = InsuranceRoutes.requests.get(0);
        assertEquals("9876543210", request.get("phone_number").getAsString());
        assertEquals(0, request.get("advisor_call_status").getAsInt());
        assertEquals(31, request.get("location_id").getAsInt());
        assertEquals("KL07AB1234", request.get("registeration_no").getAsString());

        // The upload dialog asks for images in a fixed order, RC, then insurance policy, then
        // vehicle, with the label naming the next one.
        TextView card = sheet().getView().findViewById(R.id.card_uploadfile);
        card.performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        TextView label = upload.findViewById(R.id.click_text);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickImage(upload, "rc");
        assertEquals("Tap to Upload Insurance Image", label.getText().toString());
        pickImage(upload, "policy");
        // without the vehicle image a tap on the label asks for it instead of submitting
        label.performClick();
        // getNextStartedActivity returns the picker started by the label tap, and no documents
        // have been sent yet.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(InsuranceRoutes.documents.isEmpty());
        pickImage(upload, "vehicle");
        assertEquals("SUBMIT", label.getText().toString());

        label.performClick();
        // Submission is done once the card text changes; the three images are then recorded under
        // key 1 of documents and the upload dialog has closed.
        idleUntil(() -> card.getText().toString().equals("We will contact you shortly"));
        assertEquals(3, InsuranceRoutes.documents.get(1).size());
        assertFalse(upload.isShowing());
    }

    @Test
    public void aLocationMustBeChosen() {
        ((EditText) activity.findViewById(R.id.vehicle_number)).setText("KL07AB1234");
        // Without a location the tap only shows a toast, and no request is recorded.
        click(R.id.subit_insurance);
        assertEquals("Please choose the location", ShadowToast.getTextOfLatestToast());
        assertTrue(InsuranceRoutes.requests.isEmpty());
    }

    @Test
    public void aServerErrorOnSubmitIsShown() {
        // Replaces the submit route with one that throws, so the backend fails that call; the
        // screen reports it in a snackbar, awaited by waiting for its text view to appear.
        backend.route("api/insuranceSubmit", request -> {
            throw new IllegalStateException("down");
        });
        ((EditText) activity.findViewById(R.id.vehicle_number)).setText("KL07AB1234");
        click(R.id.spinner_model);
        pick("Thiruvananthapuram Insurance Desk");
        click(R.id.subit_insurance);
        idleUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Can't Connect with server",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aTapBeforeTheLocationsHaveComeListsEachLocationOnceOnTheNextTap() {
        // Clearing the list makes the tap happen as if the locations had not come yet; the wait
        // lets them arrive before the second tap opens the chooser.
        activity.ins_dataArr.clear();
        click(R.id.spinner_model);
        idleUntil(() -> !activity.ins_dataArr.isEmpty());
        click(R.id.spinner_model);
        // Collects every text in the chooser dialog; the location must appear once, not once per
        // load.
        List<String> shown = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(1, Collections.frequency(shown, "Kochi Insurance Desk"));
        pick("Kochi Insurance Desk");
        assertEquals("Kochi Insurance Desk", ((TextView) activity.findViewById(R.id.spinner_model)).getText().toString());
    }

    /** An image picked in an upload dialog that was backed out of does not hold its slot when the dialog is reopened. */
    @Test
    public void aReopenedUploadDialogAsksForTheInsuranceImageAfterTheRcImage() {
        ((EditText) activity.findViewById(R.id.vehicle_number)).setText("KL07AB1234");
        click(R.id.spinner_model);
        pick("Kochi Insurance Desk");
        click(R.id.subit_insurance);
        idleUntil(() -> sheet() != null);
        TextView card = sheet().getView().findViewById(R.id.card_uploadfile);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        pickImage(first, "rc");
        // The first dialog gets the RC image and is cancelled, so its pick must not carry over.
        first.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        card.performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        pickImage(upload, "rc");
        // After the RC image the reopened dialog asks for the insurance image, showing it started
        // from an empty RC slot rather than skipping ahead.
        assertEquals("Tap to Upload Insurance Image", ((TextView) upload.findViewById(R.id.click_text)).getText().toString());
    }

    /** The sheet re-created with the screen still sends the three images for the request. */
    @Test
    public void theImagesAreKeptForTheRequestAfterTheScreenIsRecreated() {
        ((EditText) activity.findViewById(R.id.vehicle_number)).setText("KL07AB1234");
        click(R.id.spinner_model);
        pick("Kochi Insurance Desk");
        click(R.id.subit_insurance);
        idleUntil(() -> sheet() != null);
        // Recreation replaces the activity, so the field is reassigned and sheet() then reads the
        // re-created sheet from the new screen.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView card = sheet().getView().findViewById(R.id.card_uploadfile);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        pickImage(upload, "rc");
        pickImage(upload, "policy");
        pickImage(upload, "vehicle");
        upload.findViewById(R.id.click_text).performClick();
        idleUntil(() -> card.getText().toString().equals("We will contact you shortly"));
        // All three images reach the backend for the request made before recreation.
        assertEquals(3, InsuranceRoutes.documents.get(1).size());
    }

    private BottomThankyouInsurance sheet() {
        // First thank-you sheet among the activity's fragments, or null before it is shown.
        return (BottomThankyouInsurance) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomThankyouInsurance).findFirst().orElse(null);
    }

    /** Taps the upload image and answers the picker with an image. */
    private void pickImage(Dialog upload, String name) {
        upload.findViewById(R.id.click_img).performClick();
        // Takes the picker intent that the tap started; receiveResult needs that same intent to
        // route the answer back.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Each name gives its own URI, registered with three bytes so the content resolver can
        // open it.
        Uri image = Uri.parse("content://media/external/images/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        // Runs the result handling before the caller checks the dialog's label.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles after each tap so posted work, such as opening a chooser, has run before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

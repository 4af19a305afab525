/*
 * Tests SendEnquiryDialog, the enquiry bottom sheet, hosted in a bare AppCompatActivity against a
 * local backend, with user 7 signed in before the host is built. Most tests show the sheet, wait
 * for its location list, pick a location by index, submit, and read the fields the backend
 * recorded in NewCarRoutes.enquiries. One constructor builds a car enquiry (title, type, car id
 * and tag) and the other a driving-school enquiry (type and tag). Further tests cover rebuilding
 * the activity, closing the sheet mid-request, and validation messages.
 */
package com.lanvevik.testdriveenquirymodule;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.pickLocation;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.shown;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.settle;
import static com.lanvevik.popular.ui.uimodules.NewCar.NewCarTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.popular.R;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import backend.routes.NewCarRoutes;

@RunWith(RobolectricTestRunner.class)
public class SendEnquiryDialogTest {

    /** A screen that opens the enquiry sheet, as the used-car and driving-school screens do. */
    public static class HostActivity extends AppCompatActivity {
    }

    private Backend backend;
    private HostActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        signIn(7);
        // The host is built after signIn, so the sheet opens with the user already signed in.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * tearDown hands the backend to settle instead of stopping it directly.
     */
    @After
    public void tearDown() {
        settle(backend);
    }

    /**
     * Waiting on location_spin_arr makes sure the given index exists before pickLocation uses it.
     * enquiries.get(0) assumes this is the only enquiry recorded in the test.
     */
    private Map<String, String> send(SendEnquiryDialog sheet, int location) {
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        idleUntil(() -> sheet.location_spin_arr.size() > location);
        pickLocation(sheet.getView(), location);
        sheet.getView().findViewById(R.id.button_submit).performClick();
        idleUntil(() -> shown(activity, BottomThankyouDialog.class) != null);
        return NewCarRoutes.enquiries.get(0);
    }

    @Test
    public void usedCarTestDriveIsSentForTheCar() {
        Map<String, String> enquiry = send(new SendEnquiryDialog("Test Drive Enquiry", 13, 55,
                contants.SendEnquireyApiTags.Call_frm_browseCar_details), 2);

        // The constructor's 13 and 55 are sent as the strings type and carid. Location index 2
        // sends location_id 16.
        assertEquals("13", enquiry.get("type"));
        assertEquals("55", enquiry.get("carid"));
        assertEquals("16", enquiry.get("location_id"));
        // The name is never typed in this test, so the sheet fills it in itself.
        assertEquals("Ravi", enquiry.get("name"));
    }

    @Test
    public void aSheetReCreatedAfterRotationSendsForTheSameCar() {
        // A separate controller is kept so the host can be recreated.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        SendEnquiryDialog first = new SendEnquiryDialog("Test Drive Enquiry", 13, 55,
                contants.SendEnquireyApiTags.Call_frm_browseCar_details);
        first.show(controller.get().getSupportFragmentManager(), first.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the host, and the fragment manager restores the sheet
        // into the new activity. A restored fragment is built without the constructor's arguments,
        // so the type and car id must survive the rebuild some other way.
        activity = controller.recreate().get();
        SendEnquiryDialog sheet = shown(activity, SendEnquiryDialog.class);
        idleUntil(() -> sheet.location_spin_arr.size() > 2);
        pickLocation(sheet.getView(), 2);
        sheet.getView().findViewById(R.id.button_submit).performClick();
        idleUntil(() -> shown(activity, BottomThankyouDialog.class) != null);

        assertEquals("13", NewCarRoutes.enquiries.get(0).get("type"));
        assertEquals("55", NewCarRoutes.enquiries.get(0).get("carid"));
    }

    @Test
    public void aSheetClosedBeforeTheAnswerShowsNoThankYou() {
        SendEnquiryDialog sheet = new SendEnquiryDialog("Test Drive Enquiry", 13, 55,
                contants.SendEnquireyApiTags.Call_frm_browseCar_details);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        idleUntil(() -> sheet.location_spin_arr.size() > 2);
        pickLocation(sheet.getView(), 2);
        sheet.getView().findViewById(R.id.button_submit).performClick();
        // The latest dialog right after submit is taken as the progress dialog shown while the
        // request runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        sheet.dismiss();
        idleUntil(() -> !progress.isShowing());

        // The enquiry still reaches the backend, but the sheet is gone, so no thank-you sheet is
        // shown.
        assertEquals("55", NewCarRoutes.enquiries.get(0).get("carid"));
        assertNull(shown(activity, BottomThankyouDialog.class));
    }

    @Test
    public void eachMistakeInARowShowsItsOwnMessage() {
        // The driving-school constructor takes only a type and a tag. Validation runs on submit
        // before anything is sent.
        SendEnquiryDialog sheet = new SendEnquiryDialog(9, contants.SendEnquireyApiTags.theory_session_enquiry);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) sheet.getView().findViewById(R.id.edtx_name)).setText("");
        sheet.getView().findViewById(R.id.button_submit).performClick();
        assertEquals("Enter name", ShadowToast.getTextOfLatestToast());

        ((TextView) sheet.getView().findViewById(R.id.edtx_name)).setText("Ravi");
        ((TextView) sheet.getView().findViewById(R.id.edtx_mobile)).setText("98765");
        sheet.getView().findViewById(R.id.button_submit).performClick();
        assertEquals("Invalid mobile number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drivingSchoolEnquiryOffersTheSchoolsBranches() {
        // Index 0 of the school's location list.
        Map<String, String> enquiry = send(new SendEnquiryDialog(9, contants.SendEnquireyApiTags.theory_session_enquiry), 0);

        assertEquals("9", enquiry.get("type"));
        // The school enquiry sends its location as locationid, while the car enquiry uses
        // location_id.
        assertEquals("15", enquiry.get("locationid"));
    }
}

/*
 * Exercises the service cost calculator against a Backend started per test, as user 1: a model and
 * variant are picked from pick-list dialogs, kilometres are typed, and button5 asks for an
 * estimate shown in a dialog. button3 in that dialog sends an exact-price enquiry, whose fields
 * are read back from ServiceRoutes.enquiries. button3 in the following thank-you sheet then leads
 * back to the service main screen. Other tests check the order of the validation messages and a
 * reply that carries no price.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.pick;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.ServiceRoutes;

@RunWith(RobolectricTestRunner.class)
public class ServiceCostCalculaterActivityTest {

    private Backend backend;
    private ServiceCostCalculaterActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        signIn();
        activity = Robolectric.buildActivity(ServiceCostCalculaterActivity.class).setup().get();
        // The model list loads after creation, and the pick dialogs have nothing to offer before
        // it fills.
        idleUntil(() -> !activity.items.isEmpty());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void estimateByKilometresThenExactPriceEnquiry() {
        click(R.id.modelSpinner);
        pick("Swift");
        idleUntil(() -> !activity.itemsVarient.isEmpty());
        click(R.id.Varientspinner);
        pick("VXI");
        ((EditText) activity.findViewById(R.id.kilometers)).setText("25000");
        click(R.id.button5);
        // Waits for a dialog that contains textView19, the estimate, rather than whatever dialog
        // happens to be latest.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView19) != null);

        Dialog estimate = ShadowDialog.getLatestDialog();
        // VXI's base cost 3400 plus two steps of 450 for 25000 km
        assertEquals("4300/-", ((TextView) estimate.findViewById(R.id.textView19)).getText().toString());
        // button3 in the estimate dialog sends the exact-price enquiry.
        estimate.findViewById(R.id.button3).performClick();
        // the thank-you sheet (not the progress dialog) follows the enquiry
        idleUntil(() -> ShadowDialog.getLatestDialog() != estimate && ShadowDialog.getLatestDialog().findViewById(R.id.button3) != null);

        // Entry 0 is taken as this enquiry; ids go out as numbers here, Swift as 1 and VXI as 12,
        // and kilometres as the typed text.
        JsonObject enquiry = ServiceRoutes.enquiries.get(0);
        assertEquals(1, enquiry.get("userid").getAsInt());
        assertEquals(1, enquiry.get("carmodel_id").getAsInt());
        assertEquals(12, enquiry.get("variant_id").getAsInt());
        assertEquals("25000", enquiry.get("kilometer").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
        // Confirming the thank-you sheet starts the service main screen and finishes the
        // calculator.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modelVariantAndKilometresAreAskedForInTurn() {
        click(R.id.button5);
        assertEquals("Select car model", ShadowToast.getTextOfLatestToast());
        click(R.id.modelSpinner);
        pick("Dzire");
        // The variant message is checked right after the model pick, before the variants have
        // loaded, so it does not depend on them.
        click(R.id.button5);
        assertEquals("Select car variant", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> !activity.itemsVarient.isEmpty());
        click(R.id.Varientspinner);
        pick("ZXI Plus");
        click(R.id.button5);
        assertEquals("Please enter Kilometers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEstimateWithoutAPriceShowsTheServerMessage() {
        // The estimate route now answers with this message and an empty list, and the screen is
        // expected to show the message as a toast instead of an estimate.
        backend.route("api/serviceCost", request -> Backend.ok("No estimate for this variant yet", new JsonArray()));
        click(R.id.modelSpinner);
        pick("Swift");
        idleUntil(() -> !activity.itemsVarient.isEmpty());
        click(R.id.Varientspinner);
        pick("VXI");
        ((EditText) activity.findViewById(R.id.kilometers)).setText("25000");
        click(R.id.button5);
        idleUntil(() -> "No estimate for this variant yet".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void click(int id) {
        // Idles the main looper so that toasts and dialogs from the tap exist before the
        // assertions run.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

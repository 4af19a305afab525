/*
 * Checks the service history screen against a Backend started per test, as user 1. It covers the
 * screen's rows, the feedback sheet a row opens, and how a row shows a service that has no
 * kilometres. Each test arranges the stored bookings first and builds the screen afterwards, so
 * the history request sees them.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lorvobex.webservicehelper.Retrofit_Helper;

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
public class ServiceHistoryActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aBookedServiceIsListedAndTakesFeedback() throws Exception {
        // Books through the app's own Retrofit client, synchronously and before the screen is
        // built, so the new booking is part of the history the screen loads.
        new Retrofit_Helper().getRetrofitBuilder().BookService(1, "3", "31", "KL09EF1111", "5-8-2026").execute();
        ServiceHistoryActivity activity = Robolectric.buildActivity(ServiceHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_history);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);

        // Three rows in all; row 0 is expected to hold status Pending and the raw model id "3"
        // sent above as its model text.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.currentorprocess);
        TextView model = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TV_Model);
        assertEquals("Pending", status.getText().toString());
        assertEquals("3", model.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.CVclick).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.button_submit).performClick();
        // An empty feedback is refused with a toast and the sheet stays open.
        assertEquals("Please Type Your Feedback", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.edt_message)).setText("Quick and clean work");
        sheet.findViewById(R.id.button_submit).performClick();
        // A sent feedback closes the sheet, and its toast is checked only after that.
        idleUntil(() -> !sheet.isShowing());

        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // The feedback given on row 0 is expected on bookings entry 2.
        assertEquals("Quick and clean work", ServiceRoutes.bookings.get(2).get("feedback").getAsString());
    }

    @Test
    public void aServiceWithoutKilometresShowsItsNameAlone() {
        // Blanks the kilometre field of a stored booking before the screen loads; row 0 must then
        // show only the service name, with nothing added for kilometres.
        ServiceRoutes.bookings.get(1).addProperty("kilometer", "");
        ServiceHistoryActivity activity = Robolectric.buildActivity(ServiceHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_history);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);

        TextView service = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TVservicetype);
        assertEquals("Running Repair", service.getText().toString());
    }
}

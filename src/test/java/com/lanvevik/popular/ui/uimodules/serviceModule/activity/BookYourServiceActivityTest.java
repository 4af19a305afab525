/*
 * Drives the service booking screen in Robolectric against a Backend started for each test, as
 * user 1. A booking is made either by picking a model and variant from pick-list dialogs and
 * typing a registration number, or by tapping a listed car. Both paths end by pressing
 * floatingActionButton3 in the latest dialog, after which a test waits for the thank-you sheet and
 * reads the last entry of ServiceRoutes.bookings. setUp waits until the car list adapter and the
 * model pick dialog exist, since every test starts by using one of them.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.pick;
import static com.lanvevik.popular.ui.uimodules.serviceModule.ScreenSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Backend;
import backend.routes.ServiceRoutes;

@RunWith(RobolectricTestRunner.class)
public class BookYourServiceActivityTest {

    private Backend backend;
    private BookYourServiceActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so requests the screen makes while being created
        // have something to answer.
        backend = Backend.start();
        // Must come before building the activity, which reads the stored sign-in.
        signIn();
        activity = Robolectric.buildActivity(BookYourServiceActivity.class).setup().get();
        RecyclerView cars = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> cars.getAdapter() != null && activity.spinnerDialog != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void bookingAModelAndVariantShowsTheThankYouSheetAndIsStored() {
        click(R.id.ED_Model);
        pick("Baleno");
        // Variants arrive only after a model is picked, so the variant picker is opened once
        // arr_variant has filled.
        idleUntil(() -> !activity.arr_variant.isEmpty());
        click(R.id.ED_Variant);
        pick("Delta");
        ((EditText) activity.findViewById(R.id.editText_Registetr_number)).setText("KL01XY4321");
        click(R.id.BTN_BookService);
        // Booking opens a confirmation dialog, and floatingActionButton3 in it sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.floatingActionButton3).performClick();
        idleUntil(() -> thankYouShown());

        // The last entry is taken as the booking this test just sent.
        JsonObject booking = ServiceRoutes.bookings.get(ServiceRoutes.bookings.size() - 1);
        assertEquals(1, booking.get("user_id").getAsInt());
        // Ids are compared as strings here, while user_id is compared as a number.
        assertEquals("2", booking.get("carmodel_id").getAsString());
        assertEquals("22", booking.get("variant_id").getAsString());
        assertEquals("KL01XY4321", booking.get("regno").getAsString());
        Calendar today = Calendar.getInstance();
        // Day-month-year without zero padding, the month plus one because Calendar months start at
        // 0; the fifth day of the third month gives "5-3-" followed by the year.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR),
                booking.get("date").getAsString());
    }

    @Test
    public void anotherModelPickedAfterAVariantIsBookedWithoutThatVariant() {
        click(R.id.ED_Model);
        pick("Baleno");
        idleUntil(() -> !activity.arr_variant.isEmpty());
        click(R.id.ED_Variant);
        pick("Delta");
        click(R.id.ED_Model);
        pick("Swift");
        // The new model's variants are waited for but none is picked, so the earlier Delta pick
        // must not be sent.
        idleUntil(() -> !activity.arr_variant.isEmpty());
        ((EditText) activity.findViewById(R.id.editText_Registetr_number)).setText("KL01XY4321");
        click(R.id.BTN_BookService);
        ShadowDialog.getLatestDialog().findViewById(R.id.floatingActionButton3).performClick();
        idleUntil(() -> thankYouShown());

        JsonObject booking = ServiceRoutes.bookings.get(ServiceRoutes.bookings.size() - 1);
        assertEquals("1", booking.get("carmodel_id").getAsString());
        // A variant that was not picked goes out as an empty string.
        assertEquals("", booking.get("variant_id").getAsString());
    }

    @Test
    public void bookingOneOfMyCarsSendsThatCar() {
        RecyclerView cars = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> cars.findViewHolderForAdapterPosition(0) != null);
        // Tapping a listed car skips model, variant and number entry and goes straight to the
        // confirmation dialog; the sent values come from that car.
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.floatingActionButton3).performClick();
        idleUntil(() -> thankYouShown());

        JsonObject booking = ServiceRoutes.bookings.get(ServiceRoutes.bookings.size() - 1);
        assertEquals("1", booking.get("carmodel_id").getAsString());
        assertEquals("12", booking.get("variant_id").getAsString());
        assertEquals("KL07AB1234", booking.get("regno").getAsString());
    }

    @Test
    public void modelAndRegisterNumberAreRequired() {
        // Nothing may be stored while validation fails, so the count is compared at the end.
        int before = ServiceRoutes.bookings.size();
        click(R.id.BTN_BookService);
        assertEquals("Please Select Model", ShadowToast.getTextOfLatestToast());
        click(R.id.ED_Model);
        pick("Swift");
        // A model alone is enough to move on to the registration check; no variant is required
        // before it.
        click(R.id.BTN_BookService);
        assertEquals("Please Enter Register Number", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ServiceRoutes.bookings.size());
    }

    private boolean thankYouShown() {
        // Looks among the activity's fragments, where the thank-you sheet is added.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomThankyouDialog);
    }

    private void click(int id) {
        // Draining the main looper after the tap lets dialogs, toasts and posted work appear
        // before the next step.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks the contact tab's call-back request against a local backend. User 7 opens the used-car
 * screen and taps the contact card, which attaches a date-time dialog fragment. The test picks the
 * first day of next month and a window from 10:00 to 11:30, submits, and waits for the thank-you
 * sheet. It then compares the request the backend recorded with an expected line built from
 * Calendar in the same way. find looks up attached fragments by type.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import static com.lanvevik.datetimedialog_library.DateTimeDialogFragmentTest.clickText;
import static com.lanvevik.datetimedialog_library.DateTimeDialogFragmentTest.pickWindow;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.click;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.signIn;
import static com.lanvevik.popular.ui.uimodules.usedCar.UsedCars.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.contactdatetime.DateTimeDialogFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.UsedCars;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.Backend;
import backend.routes.UsedCarRoutes;

/** The contact tab asks for a call-back time and ends on the thank-you sheet. */
@RunWith(RobolectricTestRunner.class)
public class ContactusUsedCarsFragmentTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        UsedCars.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns the first attached fragment of the given type, or null; the null lets until keep
     * polling until the thank-you sheet is attached.
     */
    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    @Test
    public void asksForACallBackAtTheTimePicked() {
        signIn(Robolectric.buildActivity(Activity.class).get(), 7);
        UsedCarsActivity activity = Robolectric.buildActivity(UsedCarsActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        click(find(fragments, ContactusUsedCarsFragment.class).requireView().findViewById(R.id.card_main));

        View dialog = find(fragments, DateTimeDialogFragment.class).requireView();
        // ">" moves the calendar on one month and "1" picks its first day.
        clickText(dialog.findViewById(R.id.datePicker), ">");
        clickText(dialog.findViewById(R.id.datePicker), "1");
        pickWindow(dialog, "10", "00", false, "11", "30", false);
        click(dialog.findViewById(R.id.btn_submit));

        until(() -> find(fragments, BottomThankyouDialog.class) != null);
        JsonObject asked = UsedCarRoutes.contactRequests.get(0);
        // Builds the expected day the same way. When run on the 31st before a shorter month, add
        // clamps to that month's last day, and set then moves to its 1st, so the month still
        // matches the ">" click.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Expected fields: user 7, the day as yyyy-MM-dd, both times as "hh:mm AM", and type 14.
        assertEquals("7 " + new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 10:00 AM 11:30 AM 14",
                String.join(" ", asked.get("userid").getAsString(), asked.get("call_date").getAsString(),
                        asked.get("from_call_time").getAsString(), asked.get("to_call_time").getAsString(), asked.get("type").getAsString()));
    }
}

/*
 * Opens the app's contact call-back date-time dialog with the library's test helpers, moves the
 * calendar one month on and picks day 1, picks a 2:00 to 4:15 window, submits, and checks the
 * three strings the dialog hands to its callback.
 */
package com.lanvevik.popular.ui.uimodules.contactdatetime;

import static com.lanvevik.datetimedialog_library.DateTimeDialogFragmentTest.clickText;
import static com.lanvevik.datetimedialog_library.DateTimeDialogFragmentTest.pickWindow;
import static com.lanvevik.datetimedialog_library.DateTimeDialogFragmentTest.show;
import static org.junit.Assert.assertArrayEquals;

import android.view.View;

import com.lanvevik.popular.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The app's own copy of the date-time dialog (contact call-back time) reports the pick. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogFragmentTest {

    /**
     * Set only by the callback, so if submit never reports it stays null and the array check
     * fails.
     */
    private String[] picked;

    @Test
    public void reportsTheDayAndTimeWindowPicked() {
        View view = show(DateTimeDialogFragment.getInstance(ConstantData.DateTimeApiTags.Call_frm_browseCar_conactus,
                (date, start, end) -> picked = new String[]{date, start, end}));

        clickText(view.findViewById(R.id.datePicker), ">");
        clickText(view.findViewById(R.id.datePicker), "1");
        // pickWindow takes an hour, a minute and a flag for each end; with both flags true the
        // expected times below come back as PM.
        pickWindow(view, "02", "00", true, "04", "15", true);
        view.findViewById(R.id.btn_submit).performClick();

        // The expected date is derived from today: a month added, then day 1, formatted as
        // yyyy-MM-dd, so the test holds whatever day it runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        assertArrayEquals(new String[]{new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), "02:00 PM", "04:15 PM"}, picked);
    }
}

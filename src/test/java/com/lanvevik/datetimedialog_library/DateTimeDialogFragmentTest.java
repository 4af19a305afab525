/*
 * Exercises the date-time dialog through its own widgets: the helpers show it from a fresh
 * TestActivity and step through the calendar and time controls by tapping, while the callback
 * given to getInstance stores what it reports in picked. Tests then check the reported day and two
 * times, whether the dialog closed, and what happens after the host is re-created.
 */
package com.lanvevik.datetimedialog_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvevik.popular.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The date-time dialog, shown from a host screen, reports the day and time window picked. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogFragmentTest {

    /**
     * Null until the dialog calls back; JUnit makes a new test instance per test, so each test
     * starts with it null.
     */
    private String[] picked;

    @Test
    public void reportsTheDayAndTimeWindowPicked() {
        View view = show(DateTimeDialogFragment.getInstance("newcarsend", (date, start, end) -> picked = new String[]{date, start, end}));

        // ">" moves the calendar to the next month and "15" picks that day.
        clickText(view.findViewById(R.id.datePicker), ">");
        clickText(view.findViewById(R.id.datePicker), "15");
        pickWindow(view, "09", "30", false, "11", "45", false);
        view.findViewById(R.id.btn_submit).performClick();

        // The expected day is computed the same way, one month on and then the 15th, so a run on
        // 31 January still expects 15 February.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        assertNotNull(picked);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), picked[0]);
        // Times come back in 12-hour form with a two-digit hour and an AM or PM suffix.
        assertEquals("09:30 AM", picked[1]);
        assertEquals("11:45 AM", picked[2]);
        idle();
        // A null window token means the dialog was dismissed after reporting.
        assertNull(view.getWindowToken());
    }

    @Test
    public void refusesAWindowEndingBeforeItStartsToday() {
        View view = show(DateTimeDialogFragment.getInstance("newcarsend", (date, start, end) -> picked = new String[]{date, start, end}));

        // The day is left untouched, and 11:59 PM to 11:58 PM ends a minute before it starts, so
        // no callback is made, a toast explains why, and the dialog stays open.
        pickWindow(view, "11", "59", true, "11", "58", true);
        view.findViewById(R.id.btn_submit).performClick();

        assertNull(picked);
        assertEquals("We can't contact within this time", ShadowToast.getTextOfLatestToast());
        idle();
        assertNotNull(view.getWindowToken());
    }

    @Test
    public void aDialogReCreatedWithItsScreenDoesNotReportToTheOldScreen() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        DateTimeDialogFragment.getInstance("newcarsend", (date, start, end) -> picked = new String[]{date, start, end})
                .show(controller.get().getSupportFragmentManager(), "datetime");
        idle();
        // Recreation restores the fragment under its tag in the new screen; the callback handed to
        // the old instance must not be reached from the restored one.
        controller.recreate();
        idle();
        View view = controller.get().getSupportFragmentManager().findFragmentByTag("datetime").requireView();

        clickText(view.findViewById(R.id.datePicker), ">");
        clickText(view.findViewById(R.id.datePicker), "15");
        pickWindow(view, "09", "30", false, "11", "45", false);
        view.findViewById(R.id.btn_submit).performClick();

        assertNull(picked);
    }

    /** Shows the dialog from a host screen and returns its content. */
    public static View show(DialogFragment dialog) {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "datetime");
        idle();
        // requireView throws if the transaction has not run, which is why idle comes first.
        return dialog.requireView();
    }

    /** Opens the time tab, then sets the start and the end with the arrows and AM/PM. */
    public static void pickWindow(View view, String startHour, String startMinute, boolean startPm,
                                  String endHour, String endMinute, boolean endPm) {
        // The time tab must be open before the start and end toggles can be tapped.
        view.findViewById(R.id.btn_time).performClick();
        view.findViewById(R.id.btn_starttime).performClick();
        setTime(view, startHour, startMinute, startPm);
        view.findViewById(R.id.btn_endtime).performClick();
        setTime(view, endHour, endMinute, endPm);
    }

    private static void setTime(View view, String hour, String minute, boolean pm) {
        // Presses down until the display matches exactly, so hour and minute must be passed as
        // they are shown, with two digits such as "09".
        while (!((TextView) view.findViewById(R.id.txt_hour)).getText().toString().equals(hour))
            view.findViewById(R.id.imgbtn_down_hour).performClick();
        while (!((TextView) view.findViewById(R.id.txt_minute)).getText().toString().equals(minute))
            view.findViewById(R.id.imgbtn_down_minute).performClick();
        view.findViewById(pm ? R.id.txt_pm : R.id.txt_Am).performClick();
    }

    /** Taps the tappable text (a day or an arrow of the calendar). */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no tappable " + text, found);
        found.performClick();
    }

    private static View find(View view, String text) {
        // Only TextViews with a click listener match, so a plain label showing the same text is
        // skipped.
        if (view instanceof TextView && view.hasOnClickListeners() && ((TextView) view).getText().toString().equals(text))
            return view;
        // Searches children depth first and returns the first match in child order, or null when
        // none matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

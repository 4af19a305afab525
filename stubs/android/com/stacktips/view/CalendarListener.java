// Stand-in for com.stacktips.view:CustomCalendarView (not served by any registry): only the members this app calls.
package com.stacktips.view;

import java.util.Date;

/** Told when a day is tapped and when the shown month changes (with that month's first day). */
public interface CalendarListener {
    void onDateSelected(Date date);

    void onMonthChanged(Date date);
}

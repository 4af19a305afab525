// Stand-in for com.stacktips.view:CustomCalendarView (not served by any registry): only the members this app calls.
package com.stacktips.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month grid with previous/next arrows. Tapping a day of the shown month marks it and reports it;
 * the arrows change the month and report its first day. Days of the neighbouring months fill the
 * first and last weeks when overflow dates are shown; they are greyed and not tappable.
 */
public class CustomCalendarView extends LinearLayout {

    private Calendar month = Calendar.getInstance(Locale.getDefault());
    private Calendar selected;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private CalendarListener listener;

    private final TextView title;
    private final LinearLayout weekdays;
    private final LinearLayout grid;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow("<", -1);
        TextView next = arrow(">", 1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);

        weekdays = new LinearLayout(context);
        addView(weekdays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        refreshCalendar(month);
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        refreshCalendar(month);
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        refreshCalendar(month);
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** Shows the month of the given calendar. */
    public void refreshCalendar(Calendar calendar) {
        month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        buildWeekdays();
        buildDays();
    }

    /** Marks the given day as the selected one (without reporting it). */
    public void markDayAsSelectedDay(Date date) {
        selected = Calendar.getInstance(Locale.getDefault());
        selected.setTime(date);
        buildDays();
    }

    private void buildWeekdays() {
        weekdays.removeAllViews();
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar day = Calendar.getInstance(Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            day.set(Calendar.DAY_OF_WEEK, (firstDayOfWeek - 1 + i) % 7 + 1);
            TextView label = cell(format.format(day.getTime()).toUpperCase(Locale.getDefault()));
            label.setTextColor(Color.GRAY);
            weekdays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void buildDays() {
        grid.removeAllViews();
        Calendar day = (Calendar) month.clone();
        int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        int shownMonth = month.get(Calendar.MONTH);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                final Date date = day.getTime();
                boolean inMonth = day.get(Calendar.MONTH) == shownMonth;
                TextView cell = cell(inMonth || showOverflowDate ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
                if (inMonth) {
                    if (isSelected(day)) {
                        GradientDrawable mark = new GradientDrawable();
                        mark.setShape(GradientDrawable.OVAL);
                        mark.setColor(0xFF17AFB4);
                        cell.setBackground(mark);
                        cell.setTextColor(Color.WHITE);
                    }
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markDayAsSelectedDay(date);
                            if (listener != null) {
                                listener.onDateSelected(date);
                            }
                        }
                    });
                } else {
                    cell.setTextColor(Color.LTGRAY);
                }
                row.addView(cell, new LayoutParams(0, dp(40), 1f));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row);
            if (day.get(Calendar.MONTH) != shownMonth) {
                break;
            }
        }
    }

    private boolean isSelected(Calendar day) {
        return selected != null && selected.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && selected.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    private TextView arrow(String text, final int step) {
        TextView arrow = cell(text);
        arrow.setPadding(dp(16), dp(8), dp(16), dp(8));
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar target = (Calendar) month.clone();
                target.add(Calendar.MONTH, step);
                refreshCalendar(target);
                if (listener != null) {
                    listener.onMonthChanged(month.getTime());
                }
            }
        });
        return arrow;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}

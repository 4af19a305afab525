/*
 * Shows a full-screen dialog with a calendar tab and a time tab, and hands the chosen date plus a
 * start and end time to a listener on submit. onCreateView binds the views and preselects today in
 * the calendar. Through setCurrentTimeforContact it also writes the current time into the hour and
 * minute fields and into both time buttons. The arrow and AM/PM controls edit shared hour, minute
 * and ampm state, and setTime copies that state into whichever button curr_selected names. Submit
 * runs validateDate, then validateTime, which calls checkTimeIsPastOne when the date is today. It
 * reports only after the time tab has been opened, then dismisses.
 */
package com.lanvevik.datetimedialog_library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.stacktips.view.CalendarListener;
import com.stacktips.view.CustomCalendarView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Full-screen dialog for picking a date and a start/end time, then reporting them through its
 * listener.
 */
public class DateTimeDialogFragment extends DialogFragment {
    /**
     * Selected day as yyyy-MM-dd; onCreateView sets it to today and each calendar tap replaces it.
     */
    String date = "";
    CustomCalendarView datePicker;
    Typeface typeface_reg;
    Typeface typeface_bold;
    Typeface typeface_med;
    Typeface typeface_light;
    Typeface typeface_black;
    Context context;
    LinearLayout layout_timepick;
    Button btn_starttime, btn_endtime, btn_date, btn_time;
    TextView txt_hour;
    TextView txt_minute;
    TextView txt_Am;
    TextView txt_pm, txt_to;
    ImageButton imgbtn_up_hour;
    ImageButton imgbtn_down_hour;
    ImageButton imgbtn_up_minute;
    ImageButton imgbtn_down_minute;
    Button btn_submit;
    /**
     * Held by this instance only, and not restored when the fragment is recreated.
     */
    OnDateTimeSelectedListeners onDateTimeSelectedListeners;
    String from_where;
    String starttime = "";
    String endtime = "";
    /**
     * Half of day shared by both time buttons; setTime appends it, and each AM/PM tap or start/end
     * button load updates it.
     */
    String ampm = "AM";
    String dtkey = "";
    Bundle bundle;
    String hr_change;
    String min_chge;
    /**
     * Stays 0 until the time tab is opened; submit refuses to report times while it is 0.
     */
    int chooseTime_first = 0;
    View view;
    int type_id;
    FrameLayout ll_calender;

    /**
     * 0 makes setTime write into btn_starttime and any other value into btn_endtime; the start and
     * end buttons set it to 0 and 1.
     */
    int curr_selected = 0;
    /**
     * Last callback-time warning, kept so repeated submit taps do not queue another while it is
     * still on screen.
     */
    Toast toast = null;

    /**
     * Stores the key in the arguments bundle, which onCreateView reads back, and sets the listener
     * field directly.
     */
    public static DateTimeDialogFragment getInstance(String key, OnDateTimeSelectedListeners listeners){
        DateTimeDialogFragment dateTimeDialogFragment = new DateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        dateTimeDialogFragment.setArguments(args);
        dateTimeDialogFragment.onDateTimeSelectedListeners = listeners;
        return dateTimeDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the library's CustomDialog theme; setStyle has to run before the
        // dialog is created to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
        DateTimeDialogFragment dateTimeDialogFrag = new DateTimeDialogFragment();
        if (dateTimeDialogFrag.getDialog() != null)
            dateTimeDialogFrag.getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_date_time_dialog, container, false);
        // When shown as a dialog, DialogFragment has built the dialog before onCreateView, so
        // getDialog() is available here; tapping outside the window then cancels it.
        getDialog().setCanceledOnTouchOutside(true);
        btn_date = (Button) view.findViewById(R.id.btn_date);
        btn_time = (Button) view.findViewById(R.id.btn_time);
        ll_calender  = (FrameLayout) view.findViewById(R.id.ll_calender);
        // Requires getInstance to have set arguments; with none, bundle is null and the next line
        // throws.
        bundle = getArguments();
        dtkey = bundle.getString("key");
        layout_timepick = (LinearLayout) view.findViewById(R.id.layout_timepick);
        btn_starttime = (Button) view.findViewById(R.id.btn_starttime);
        btn_endtime = (Button) view.findViewById(R.id.btn_endtime);
        txt_hour = (TextView) view.findViewById(R.id.txt_hour);
        txt_minute = (TextView) view.findViewById(R.id.txt_minute);
        txt_Am = (TextView) view.findViewById(R.id.txt_Am);
        txt_pm = (TextView) view.findViewById(R.id.txt_pm);
        txt_to = (TextView) view.findViewById(R.id.txt_to);
        imgbtn_up_hour = (ImageButton) view.findViewById(R.id.imgbtn_up_hour);
        imgbtn_down_hour = (ImageButton) view.findViewById(R.id.imgbtn_down_hour);
        imgbtn_up_minute = (ImageButton) view.findViewById(R.id.imgbtn_up_minute);
        imgbtn_down_minute = (ImageButton) view.findViewById(R.id.imgbtn_down_minute);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        datePicker = (CustomCalendarView) view.findViewById(R.id.datePicker);
        // Fonts are read from the host app's assets folder, so these files must exist there or
        // createFromAsset fails.
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        btn_date.setTypeface(typeface_bold);
        btn_time.setTypeface(typeface_bold);
        btn_submit.setTypeface(typeface_bold);
        txt_hour.setTypeface(typeface_bold);
        txt_minute.setTypeface(typeface_bold);
        txt_Am.setTypeface(typeface_bold);
        txt_pm.setTypeface(typeface_bold);
        btn_starttime.setTypeface(typeface_bold);
        btn_endtime.setTypeface(typeface_bold);
        txt_to.setTypeface(typeface_bold);
        final Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
        // 2 is Calendar.MONDAY, so weeks start on Monday; days belonging to neighbouring months
        // are hidden.
        datePicker.setFirstDayOfWeek(2);
        datePicker.setShowOverflowDate(false);
        // Draws the current month, then date is set to today and today is highlighted, so the grid
        // and the field agree and submit works without a calendar tap.
        datePicker.refreshCalendar(currentCalendar);
        Date todayss = Calendar.getInstance().getTime();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        date = dfs.format(todayss);
        System.out.println(date);
        datePicker.markDayAsSelectedDay(todayss);


        // The outer frame fills the full-screen window; a tap on it, outside the dialog content,
        // closes the dialog.
        ll_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Each day tap reformats the chosen day into the date field; paging to another month
        // changes nothing.
        datePicker.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                DateTimeDialogFragment.this.date = df.format(date);
            }

            @Override
            public void onMonthChanged(Date date) {
            }
        });




        // Loads the start time into the pickers by splitting its text on ':' and then on ' ', e.g.
        // "03:07 PM" gives hour 03, minute 07 and PM. The text must have that form or the array
        // indexing throws. curr_selected 0 routes later edits to the start button.
        btn_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_endtime.setTextColor(Color.parseColor("#D1D1D1"));
                btn_starttime.setTextColor(Color.parseColor("#ffffff"));
                String[] s = btn_starttime.getText().toString().split(":");
                txt_hour.setText(s[0]);
                String[] split = s[1].split(" ");
                txt_minute.setText(split[0]);
                if (split[1].equalsIgnoreCase("am")) {
                    ampm = "AM";
                    txt_Am.setTextColor(Color.parseColor("#17AFB4"));
                    txt_pm.setTextColor(Color.parseColor("#d4d4d4"));
                } else {
                    ampm = "PM";
                    txt_pm.setTextColor(Color.parseColor("#17AFB4"));
                    txt_Am.setTextColor(Color.parseColor("#d4d4d4"));
                }
                curr_selected = 0;
            }
        });

        // Same parsing as the start button, but sets curr_selected to 1 so later edits go to
        // btn_endtime.
        btn_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_starttime.setTextColor(Color.parseColor("#D1D1D1"));
                btn_endtime.setTextColor(Color.parseColor("#ffffff"));
                String[] s = btn_endtime.getText().toString().split(":");
                txt_hour.setText(s[0]);
                String[] split = s[1].split(" ");
                txt_minute.setText(split[0]);
                if (split[1].equalsIgnoreCase("am")) {
                    ampm = "AM";
                    txt_Am.setTextColor(Color.parseColor("#17AFB4"));
                    txt_pm.setTextColor(Color.parseColor("#d4d4d4"));
                } else {
                    ampm = "PM";
                    txt_pm.setTextColor(Color.parseColor("#17AFB4"));
                    txt_Am.setTextColor(Color.parseColor("#d4d4d4"));
                }
                curr_selected = 1;

            }
        });


        // This control moves the hour down, wrapping 01 to 12; "10" gives 9, padded to "09".
        imgbtn_up_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int i = Integer.parseInt(txt_hour.getText().toString());
                if (i == 1) {
                    txt_hour.setText("12");
                } else {
                    i = i - 1;

                    // For non-negative i, i / 10 == 0 means a single digit, so a zero is prefixed
                    // to keep the two-digit text that validateTime's hh:mm pattern parses.
                    if (i / 10 == 0) {
                        txt_hour.setText("0" + i);
                    } else {
                        txt_hour.setText("" + (i));
                    }

                }
                // Pushes the new hour into the active time button.
                setTime();

            }
        });
        // Moves the hour up, wrapping 12 to 01; "09" gives 10, shown without padding.
        imgbtn_down_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(txt_hour.getText().toString());

                if (i == 12) {
                    txt_hour.setText("01");
                } else {

                    i = i + 1;

                    if (i / 10 == 0) {
                        txt_hour.setText("0" + i);
                    } else {
                        txt_hour.setText("" + (i));
                    }
                }
                setTime();

            }
        });
        // Moves the minute down, wrapping 00 to 59; "10" gives "09".
        imgbtn_up_minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(txt_minute.getText().toString());
                if (i == 0) {
                    txt_minute.setText("59");
                } else {

                    i = i - 1;
                    if (i / 10 == 0) {
                        txt_minute.setText("0" + i);
                    } else {
                        txt_minute.setText("" + (i));
                    }


                }
                setTime();

            }
        });
        // Moves the minute up, wrapping 59 to 00; "09" gives "10".
        imgbtn_down_minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(txt_minute.getText().toString());
                if (i == 59) {
                    txt_minute.setText("00");
                } else {
                    i = i + 1;
                    if (i / 10 == 0) {
                        txt_minute.setText("0" + i);
                    } else {
                        txt_minute.setText("" + (i));
                    }

                }
                setTime();
            }
        });

        // Checks run in this order: date set, date not before today, start and end text present,
        // time tab opened, start before end (with end not yet past if the day is today). The first
        // failure shows its message and stops.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown inside, such as from a time string Joda cannot parse, ends
                // the handler with no message and leaves the dialog open.
                try {
                    if (!date.equals("")) {
                        boolean isok = validateDate(date);
                        if (isok) {
                            if (!btn_starttime.getText().toString().equals("")) {
                                if (!btn_endtime.getText().toString().equals("")) {
                                    if(chooseTime_first == 1) {
                                        boolean stimevalidate = validateTime(btn_starttime.getText().toString(), btn_endtime.getText().toString());
                                        if (stimevalidate) {
                                            // Without a listener the dialog stays open and nothing
                                            // is reported.
                                            if (onDateTimeSelectedListeners != null) {
                                                onDateTimeSelectedListeners.getDateandTime(date, btn_starttime.getText().toString(), btn_endtime.getText().toString());
                                                dismiss();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "We can't contact within this time", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else {
                                        // Builds a new warning only if none exists or the last
                                        // one's window is no longer visible, so rapid taps do not
                                        // stack toasts.
                                        if(toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
                                            toast = Toast.makeText(getActivity(), "Please choose the callback time", Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "Please submit end time", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please submit start time", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please select the valid date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please submit date", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        // Switches to the calendar tab; the time buttons keep their values.
        btn_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_time.setTextColor(Color.parseColor("#D1D1D1"));
                btn_date.setTextColor(Color.parseColor("#696969"));
                datePicker.setVisibility(View.VISIBLE);
                layout_timepick.setVisibility(View.GONE);
            }
        });
        btn_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records that the time tab has been opened, which submit requires.
                chooseTime_first = 1;
                btn_date.setTextColor(Color.parseColor("#D1D1D1"));
                btn_time.setTextColor(Color.parseColor("#696969"));
                layout_timepick.setVisibility(View.VISIBLE);
                datePicker.setVisibility(View.GONE);
                // Reloads the start time into the pickers, with length checks so malformed text is
                // skipped instead of throwing. Unlike the start button handler, this leaves ampm
                // and curr_selected unchanged.
                String[] s = btn_starttime.getText().toString().split(":");
                if (s.length == 2) {
                    txt_hour.setText(s[0]);
                    String[] split = s[1].split(" ");
                    if (split.length == 2) {
                        txt_minute.setText(split[0]);
                        if (split[1].equalsIgnoreCase("am")) {
                            txt_Am.setTextColor(Color.parseColor("#17AFB4"));
                            txt_pm.setTextColor(Color.parseColor("#d4d4d4"));
                        } else {
                            txt_pm.setTextColor(Color.parseColor("#17AFB4"));
                            txt_Am.setTextColor(Color.parseColor("#d4d4d4"));
                        }
                    }
                }

            }
        });
        // Selecting AM or PM updates ampm and rewrites the active button through setTime.
        txt_Am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_Am.setTextColor(Color.parseColor("#00B0B3"));
                txt_pm.setTextColor(Color.parseColor("#B2B2B2"));
                ampm = "AM";
                setTime();
            }
        });
        txt_pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ampm = "PM";
                txt_Am.setTextColor(Color.parseColor("#B2B2B2"));
                txt_pm.setTextColor(Color.parseColor("#00B0B3"));
                setTime();

            }
        });

        final Calendar currenttime = Calendar.getInstance();
        Date d = new Date();
        currenttime.setTime(d);
        // Must run after the views are bound; it fills the pickers and both buttons in the hh:mm
        // AM/PM form that the split handlers expect.
        setCurrentTimeforContact();

        return view;
    }

    /**
     * Builds "hour:minute ampm" from the pickers, e.g. 09, 05 and PM give "09:05 PM", and writes
     * it to the button curr_selected chooses.
     */
    private void setTime() {
        String b_hr = txt_hour.getText().toString();
        String b_min = txt_minute.getText().toString();

        String st_time = "";

        st_time = b_hr + ":" + b_min + " " + ampm;

        String t = st_time;
        if (curr_selected == 0) {
            btn_starttime.setText(t);

        } else {
            btn_endtime.setText(t);

        }
    }
    /**
     * Stretches the dialog window to the full screen; done here because the dialog and its window
     * exist by onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * Writes the current time as hh:mm AM/PM. Calendar.HOUR runs 0 to 11, so 0 is shown as 12. At
     * 3:07 PM, HOUR is 3 and MINUTE is 7, producing "03:07 PM" in both buttons.
     */
    public void setCurrentTimeforContact() {
        Calendar c = Calendar.getInstance();
        Date d = new Date();
        c.setTime(d);
        int i = c.get(Calendar.HOUR);

        if (i < 10) {
            if (i == 0) {
                txt_hour.setText("12");
                btn_starttime.setText("12:");
                btn_endtime.setText("12:");
            } else {
                txt_hour.setText("0" + c.get(Calendar.HOUR));
                btn_starttime.setText("0" + c.get(Calendar.HOUR) + ":");
                btn_endtime.setText("0" + c.get(Calendar.HOUR) + ":");
            }
        } else {
            txt_hour.setText("" + c.get(Calendar.HOUR));
            btn_starttime.setText(c.get(Calendar.HOUR) + ":");
            btn_endtime.setText(c.get(Calendar.HOUR) + ":");
        }
        // Minutes under 10 get a leading zero.
        if (c.get(Calendar.MINUTE) / 10 == 0) {
            txt_minute.setText("0" + c.get(Calendar.MINUTE));
            btn_starttime.append("0" + c.get(Calendar.MINUTE));
            btn_endtime.append("0" + c.get(Calendar.MINUTE));
        } else {
            txt_minute.setText("" + c.get(Calendar.MINUTE));
            btn_starttime.append("" + c.get(Calendar.MINUTE));
            btn_endtime.append("" + c.get(Calendar.MINUTE));
        }


        // AM_PM is 1 for PM and 0 for AM; each branch also sets ampm so later setTime calls keep
        // the same half of day.
        int aM_PM = c.get(Calendar.AM_PM);
        Log.e("ampm", aM_PM + "");
        if (aM_PM == 1) {
            txt_Am.setTextColor(Color.parseColor("#B2B2B2"));
            txt_pm.setTextColor(Color.parseColor("#00B0B3"));
            ampm = "PM";
            btn_starttime.append(" " + ampm);
            btn_endtime.append(" " + ampm);
        } else {
            txt_Am.setTextColor(Color.parseColor("#00B0B3"));
            txt_pm.setTextColor(Color.parseColor("#B2B2B2"));
            ampm = "AM";
            btn_starttime.append(" " + ampm);
            btn_endtime.append(" " + ampm);
        }


    }

    /**
     * True when date2 (yyyy-MM-dd) is today or later. Both sides are parsed with the same day-only
     * pattern, so each is midnight and the time of day cannot change the result; an unparsable
     * date2 gives false.
     */
    public boolean validateDate(String date2) {

        boolean validdate = false;
        Date todays = Calendar.getInstance().getTime();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String today = dfs.format(todays);
        try {
            if (dfs.parse(date2).after(dfs.parse(today))) {
                validdate = true;
            } else if (dfs.parse(date2).equals(dfs.parse(today))) {
                validdate = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return validdate;
    }

    /**
     * Parses both hh:mm a strings in English with Joda and is true only if start is strictly
     * before end, e.g. "10:00 AM" to "11:30 AM" passes while equal or reversed times fail. A
     * string that does not parse throws. It reads the date field, not a parameter, to decide
     * whether today's extra check applies.
     */
    public boolean validateTime(String st, String et) {
        DateTimeFormatter format = DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH);
        LocalTime startTime = format.parseLocalTime(st);
        LocalTime endTime = format.parseLocalTime(et);
        boolean isOk = false;

        if (startTime.isEqual(endTime)) {
            isOk = false;
        } else if (startTime.isBefore(endTime)) {
            isOk = true;
        } else if (startTime.isAfter(endTime)) {
            isOk = false;        } else {
            isOk = false;
        }
        Date todays = Calendar.getInstance().getTime();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String today = dfs.format(todays);
        try {
            // for today, the end time must also not be in the past
            if (dfs.parse(date).equals(dfs.parse(today))) {
                isOk = isOk && checkTimeIsPastOne(et);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isOk;
    }

    // true when the given time is now or later (Asia/Kolkata time)
    public boolean checkTimeIsPastOne(String time_is) {
        boolean pass = false;
        DateTimeFormatter format = DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH);
        LocalTime carTime = format.parseLocalTime(time_is);
        // Now is taken in the Asia/Kolkata zone whatever the device zone is, e.g. at 14:00 there
        // "01:30 PM" fails and "02:00 PM" passes.
        LocalTime currentTime = LocalTime.now(DateTimeZone.forID("Asia/Kolkata"));
        if (currentTime.isEqual(carTime)) {
            pass = true;
        } else if (currentTime.isBefore(carTime)) {
            pass = true;
        } else if (currentTime.isAfter(carTime)) {
            pass = false;
        }
        return pass;
    }

    /**
     * Another start-before-end check, using SimpleDateFormat. Both parsed times fall on the same
     * default day, so compareTo orders them by time of day. It returns true only for a strictly
     * earlier start and prints the comparison to standard output.
     */
    public boolean validateTimenew(String star, String et) {
        DateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date d1 = new Date();
        Date d2 = new Date();
        try {
            d1 = sdf.parse(star);
            d2 = sdf.parse(et);
        } catch (Exception e) {
        }
        boolean isCorrect = false;
        if (d1.compareTo(d2) > 0) {
            System.out.println(sdf.format(d1) + " > " + sdf.format(d2));
        } else if (d1.compareTo(d2) < 0) {
            System.out.println(sdf.format(d1) + " < " + sdf.format(d2));
            isCorrect = true;
        } else {
            System.out.println(sdf.format(d1) + " == " + sdf.format(d2));
        }


        return isCorrect;

    }
}

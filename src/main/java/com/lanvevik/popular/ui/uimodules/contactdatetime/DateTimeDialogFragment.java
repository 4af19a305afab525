/*
 * Shows a full-screen dialog with a month calendar and an hour, minute and AM/PM spinner for
 * choosing a contact date and a start and end time. The date and time buttons swap which panel is
 * visible. The start and end buttons pick which time the spinner edits: selecting one loads its
 * text into the spinner, and each arrow or AM/PM tap writes the spinner back into that button
 * through setTime. On open the date is today and both times are the current time. Submit runs a
 * chain of checks and only when all pass calls the listener and closes; otherwise it shows a
 * toast.
 */
package com.lanvevik.popular.ui.uimodules.contactdatetime;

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

import com.lanvevik.popular.R;
import com.stacktips.view.CalendarListener;
import com.stacktips.view.CustomCalendarView;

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
 * Dialog for picking a contact date and a start/end time window; on a valid submit it passes the
 * date as "yyyy-MM-dd" and both times as "h:mm a" text to its listener.
 */
public class DateTimeDialogFragment extends DialogFragment {
    View rootView;
    ImageButton imgbtn_up_hour, imgbtn_down_hour, imgbtn_up_minute, imgbtn_down_minute;
    CustomCalendarView datePicker;
    LinearLayout layout_timepick;
    TextView txt_hour, txt_minute, txt_Am, txt_pm, txt_to;
    Button btn_date, btn_time, btn_submit, btn_starttime, btn_endtime;
    FrameLayout ll_calender;
    /**
     * Selected day as "yyyy-MM-dd". It is set to today in onCreateView and replaced by the
     * calendar listener, so it is not empty once the view exists; submit and validateTime both
     * read it.
     */
    String date="";
    /**
     * ampm is the meridiem the spinner currently shows, "AM" or "PM". setTime appends it to the
     * time being edited, and it is reloaded whenever a start or end button is selected.
     */
    String starttime="", endtime="", ampm="AM";
    Bundle bundle;
    String dtkey="";
    /**
     * Which time the spinner edits: 0 for the start button, 1 for the end button. It starts at 0,
     * so arrow taps before any selection change the start time.
     */
    int curr_selected =0;
    /**
     * Becomes 1 the first time the time tab is opened and is never reset. Submit refuses to
     * proceed while it is 0, so the user must open the time panel at least once.
     */
    int chooseTime_first =0;
    String from_where;
    int type_id;
    Context context;
    OnDateTimeSelectedListeners onDateTimeSelectedListeners;

    Typeface typeface_reg, typeface_black, typeface_light, typeface_bold, typeface_med;

   /**
    * The listener is held by this instance only; it is not kept in the arguments bundle.
    */
   public static DateTimeDialogFragment getInstance(String key, OnDateTimeSelectedListeners itemClick)
    {
        DateTimeDialogFragment frag = new DateTimeDialogFragment();
        // onCreateView reads "key" from these arguments without a null check, so the fragment
        // should be built through this method; a plain constructor leaves getArguments null and
        // view creation throws.
        Bundle args = new Bundle();
        args.putString("key",key);
        frag.setArguments(args);
        frag.onDateTimeSelectedListeners=itemClick;
        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled dialog using the CustomDialog theme; onStart later stretches its window to full
        // screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
        DateTimeDialogFragment dateTimeDialogFragment=new DateTimeDialogFragment();
        if(dateTimeDialogFragment.getDialog()!=null) {
            dateTimeDialogFragment.getDialog().setCanceledOnTouchOutside(true);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_date_time_dialog, container, false);


        getDialog().setCanceledOnTouchOutside(true);
        btn_date = (Button) rootView.findViewById(R.id.btn_date);
        btn_time = (Button) rootView.findViewById(R.id.btn_time);
        ll_calender = (FrameLayout)rootView.findViewById(R.id.ll_calender);
        bundle=this.getArguments();
        dtkey=bundle.getString("key");


        layout_timepick = (LinearLayout) rootView.findViewById(R.id.layout_timepick);
        btn_starttime = (Button) rootView.findViewById(R.id.btn_starttime);
        btn_endtime = (Button) rootView.findViewById(R.id.btn_endtime);
        txt_hour = (TextView) rootView.findViewById(R.id.txt_hour);
        txt_minute = (TextView) rootView.findViewById(R.id.txt_minute);
        txt_Am = (TextView) rootView.findViewById(R.id.txt_Am);
        txt_pm = (TextView) rootView.findViewById(R.id.txt_pm);
        txt_to = (TextView) rootView.findViewById(R.id.txt_to);
        imgbtn_up_hour = (ImageButton) rootView.findViewById(R.id.imgbtn_up_hour);
        imgbtn_down_hour = (ImageButton) rootView.findViewById(R.id.imgbtn_down_hour);
        imgbtn_up_minute = (ImageButton) rootView.findViewById(R.id.imgbtn_up_minute);
        imgbtn_down_minute = (ImageButton) rootView.findViewById(R.id.imgbtn_down_minute);
        btn_submit = (Button) rootView.findViewById(R.id.btn_submit);

        datePicker = (CustomCalendarView) rootView.findViewById(R.id.datePicker);

        // Fonts are loaded from the app assets each time the view is created, and the bold face is
        // the only one applied below.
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


        // The calendar opens on the current month, with weeks starting on Monday and days from
        // neighbouring months hidden.
        Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
        /*to set day as monday*/
        datePicker.setFirstDayOfWeek(Calendar.MONDAY);
        datePicker.setShowOverflowDate(false);
        datePicker.refreshCalendar(currentCalendar);

        // Today is both highlighted and stored in date, so a user who never taps the calendar
        // still submits today's date.
        Date date1 = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        date = df.format(date1);

        datePicker.markDayAsSelectedDay(date1);



        // Each tapped day replaces date in the same "yyyy-MM-dd" form; paging to another month
        // leaves the selection unchanged.
        datePicker.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date1) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                date = df.format(date1);
            }

            @Override
            public void onMonthChanged(Date date1) {

            }
        });

        // A tap on the ll_calender frame closes the dialog without calling the listener.
        ll_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Loads the start time into the spinner. The button text must look like "09:05 PM":
        // splitting on ":" gives "09" and "05 PM", and splitting that on a space gives "05" and
        // "PM"; text without a colon or a space throws here. The meridiem is highlighted and
        // stored, and curr_selected = 0 routes later spinner changes to this button.
        btn_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_endtime.setTextColor(Color.parseColor("#D1D1D1"));
                btn_starttime.setTextColor(Color.parseColor("#ffffff"));
                String timeSet[] = btn_starttime.getText().toString().split(":");
                txt_hour.setText(timeSet[0]);
                String minute[] = timeSet[1].split(" ");
                txt_minute.setText(minute[0]);
                String am = minute[1];
                if (am.equalsIgnoreCase("am")) {
                    txt_Am.setTextColor(Color.parseColor("#17AFB4"));
                    txt_pm.setTextColor(Color.parseColor("#d4d4d4"));
                } else {
                    txt_pm.setTextColor(Color.parseColor("#17AFB4"));
                    txt_Am.setTextColor(Color.parseColor("#d4d4d4"));
                }
                curr_selected = 0;
                ampm = am.equalsIgnoreCase("am") ? "AM" : "PM";

            }
        });

        // Mirrors the start handler for the end button, setting curr_selected to 1 so spinner
        // changes are written into the end time.
        btn_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_starttime.setTextColor(Color.parseColor("#D1D1D1"));
                btn_endtime.setTextColor(Color.parseColor("#ffffff"));
                String timeSet[] = btn_endtime.getText().toString().split(":");
                txt_hour.setText(timeSet[0]);
                String minute[] = timeSet[1].split(" ");
                txt_minute.setText(minute[0]);
                String am = minute[1];
                if (am.equalsIgnoreCase("am")) {
                    txt_Am.setTextColor(Color.parseColor("#17AFB4"));
                    txt_pm.setTextColor(Color.parseColor("#d4d4d4"));
                } else {
                    txt_pm.setTextColor(Color.parseColor("#17AFB4"));
                    txt_Am.setTextColor(Color.parseColor("#d4d4d4"));
                }
                curr_selected = 1;
                ampm = am.equalsIgnoreCase("am") ? "AM" : "PM";
            }
        });

        // This arrow lowers the hour by one, wrapping 1 to 12 and zero-padding single digits: 10
        // becomes 9, and 9 / 10 == 0, so it shows "09". Hour text that is not a number throws
        // NumberFormatException.
        imgbtn_up_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int incrHour = Integer.parseInt(txt_hour.getText().toString());
                if (incrHour == 1) {
                    txt_hour.setText("12");
                } else {

                    incrHour = incrHour - 1;
                    txt_hour.setText("" + incrHour);

                    if ((incrHour / 10) == 0) {
                        txt_hour.setText("0" + incrHour);
                    } else {
                        txt_hour.setText("" + incrHour);
                    }

                }

                setTime();
            }
        });

        // This arrow raises the hour by one, wrapping 12 to "01": 9 becomes 10, and 10 / 10 is 1,
        // so it shows "10" unpadded. The meridiem does not flip when the hour passes between 12
        // and 1.
        imgbtn_down_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int decrHour = Integer.parseInt(txt_hour.getText().toString());
                if (decrHour == 12) {
                    txt_hour.setText("01");
                } else {

                    decrHour = decrHour + 1;
                    if ((decrHour / 10) == 0) {
                        txt_hour.setText("0" + decrHour);
                    } else {
                        txt_hour.setText("" + decrHour);
                    }

                }
                setTime();
            }
        });

        // Lowers the minute by one, wrapping 0 to 59; 10 becomes 9, shown as "09".
        imgbtn_up_minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int incrMinute = Integer.parseInt(txt_minute.getText().toString());
                if (incrMinute == 0) {
                    txt_minute.setText("59");
                } else {
                    incrMinute = incrMinute - 1;
                    if ((incrMinute / 10) == 0) {
                        txt_minute.setText("0" + incrMinute);
                    } else {
                        txt_minute.setText("" + incrMinute);
                    }

                }
                setTime();
            }
        });

        // Raises the minute by one, wrapping 59 to "00"; 8 becomes 9, shown as "09". The hour is
        // not carried when the minutes wrap.
        imgbtn_down_minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int decrMinute = Integer.parseInt(txt_minute.getText().toString());
                if (decrMinute == 59) {
                    txt_minute.setText("00");
                } else {
                    decrMinute = decrMinute + 1;
                    txt_minute.setText("" + decrMinute);
                    if ((decrMinute / 10) == 0) {
                        txt_minute.setText("0" + decrMinute);
                    } else {
                        txt_minute.setText("" + decrMinute);
                    }

                }
                setTime();

            }
        });


        // Checks run in order, and the first failure shows its toast. A date must be set and be
        // today or later, both time texts must be non-empty, the time tab must have been opened,
        // and then validateTime must pass. Only then, and only if a listener exists, is it called
        // with the date and both button texts and the dialog closed. With no listener nothing
        // happens and the dialog stays open.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!date.equals("")) {

                        if (validateDate(date)) {
                            if (!btn_starttime.getText().toString().equals("")) {
                                if (!btn_endtime.getText().toString().equals("")) {
                                    if(chooseTime_first==1) {
                                        if (validateTime(btn_starttime.getText().toString(),btn_endtime.getText().toString())) {

                                            if (onDateTimeSelectedListeners != null) {

                                                onDateTimeSelectedListeners.getDateandTime(date, btn_starttime.getText().toString(), btn_endtime.getText().toString());
                                                dismiss();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "We can't contact within this time", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        // A new "choose the callback time" toast is made only when
                                        // none has been shown or the previous one is no longer
                                        // visible, so repeated taps do not queue copies.
                                        if (toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
                                            toast = Toast.makeText(getActivity(), "Please choose the callback time", Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    }

                                }else {
                                    Toast.makeText(getActivity(), "Please submit end time", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please submit start time", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getActivity(), "Please select the valid date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please submit date", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Please select the valid time", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Shows the calendar panel, hides the time panel and greys the time tab.
        btn_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_time.setTextColor(Color.parseColor("#D1D1D1"));
                btn_date.setTextColor(Color.parseColor("#696969"));
                datePicker.setVisibility(View.VISIBLE);
                layout_timepick.setVisibility(View.GONE);

            }
        });
        // Shows the time panel and records that it was opened, which submit requires.
        btn_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime_first=1;
                btn_date.setTextColor(Color.parseColor("#D1D1D1"));
                btn_time.setTextColor(Color.parseColor("#696969"));
                layout_timepick.setVisibility(View.VISIBLE);
                datePicker.setVisibility(View.GONE);

            }
        });
        // Selecting AM or PM updates the stored meridiem and rewrites the time being edited.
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
                txt_Am.setTextColor(Color.parseColor("#B2B2B2"));
                txt_pm.setTextColor(Color.parseColor("#00B0B3"));
                ampm = "PM";
                setTime();
            }
        });


        Calendar mcurrentTime = Calendar.getInstance();
        mcurrentTime.setTime(new Date());
        setCurrentTimeforContact();
        return rootView;

    }


    /**
     * Rebuilds "hh:mm AM" style text from the spinner and writes it into whichever button
     * curr_selected names: 0 for the start, any other value for the end. With hour "03", minute
     * "45" and PM it writes "03:45 PM".
     */
    private void setTime() {
        String hour = txt_hour.getText().toString();
        String minute = txt_minute.getText().toString();
        String amPm = ampm;
        if (curr_selected == 0) {
            btn_starttime.setText(hour + ":" + minute + " " + amPm);
        } else {
            btn_endtime.setText(hour + ":" + minute + " " + amPm);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen. This is done in onStart because the
        // dialog and its window are in place by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }


    /**
     * Last "choose the callback time" toast, kept so submit can tell whether it is still on
     * screen.
     */
    Toast toast = null;
    /**
     * Fills the spinner and both time buttons with the current device time. Calendar.HOUR runs
     * from 0 to 11, so 0 is shown as 12, and hours and minutes below 10 get a leading zero. At
     * 14:07 it gives hour "02", minute "07" and PM, so both buttons read "02:07 PM". Start and end
     * begin equal, so submit fails validateTime until one of them is changed.
     */
    public void setCurrentTimeforContact() {
        Calendar mcurrentTime = Calendar.getInstance();
        mcurrentTime.setTime(new Date());
        int hour = mcurrentTime.get(Calendar.HOUR);
        if (hour < 10) {
            if (hour == 0) {

                txt_hour.setText("12");
                btn_starttime.setText("12" + ":");
                btn_endtime.setText("12" + ":");


            } else {
                txt_hour.setText("0" + mcurrentTime.get(Calendar.HOUR));
                btn_starttime.setText("0" + mcurrentTime.get(Calendar.HOUR) + ":");
                btn_endtime.setText("0" + mcurrentTime.get(Calendar.HOUR) + ":");
            }

        } else {
            txt_hour.setText("" + mcurrentTime.get(Calendar.HOUR));
            btn_starttime.setText(mcurrentTime.get(Calendar.HOUR) + ":");
            btn_endtime.setText(mcurrentTime.get(Calendar.HOUR) + ":");
        }
        if ((mcurrentTime.get(Calendar.MINUTE) / 10) == 0) {
            txt_minute.setText("0" + mcurrentTime.get(Calendar.MINUTE));
            btn_starttime.append("0" + mcurrentTime.get(Calendar.MINUTE));
            btn_endtime.append("0" + mcurrentTime.get(Calendar.MINUTE));

        } else {
            txt_minute.setText("" + mcurrentTime.get(Calendar.MINUTE));
            btn_starttime.append("" + mcurrentTime.get(Calendar.MINUTE));
            btn_endtime.append("" + mcurrentTime.get(Calendar.MINUTE));
        }
        // This local ampm shadows the field. Calendar.AM_PM is 1 for PM and 0 for AM, and the
        // field is set through this.ampm.
        int ampm = mcurrentTime.get(Calendar.AM_PM);
        Log.e("ampm", "" + ampm);
        if (ampm == 1) {  //1->pm 0->am
            txt_Am.setTextColor(Color.parseColor("#B2B2B2"));
            txt_pm.setTextColor(Color.parseColor("#00B0B3"));
            this.ampm = "PM";
            btn_starttime.append(" " + this.ampm);
            btn_endtime.append(" " + this.ampm);
        } else {
            txt_Am.setTextColor(Color.parseColor("#00B0B3"));
            txt_pm.setTextColor(Color.parseColor("#B2B2B2"));
            this.ampm = "AM";
            btn_starttime.append(" " + this.ampm);
            btn_endtime.append(" " + this.ampm);
        }

    }


    /**
     * True when date is today or later. Both values go through the same "yyyy-MM-dd" format, so
     * the time of day is dropped and today compares equal; text that does not parse returns false.
     */
    public boolean validateDate(String date) {
        boolean selectdate = false;
        Date date1 = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String curr_day = df.format(date1);

        try {
            if (df.parse(date).after(df.parse(curr_day))) {
                selectdate = true;
            }else if (df.parse(date).equals(df.parse(curr_day))) {
                selectdate=true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return selectdate;

    }

    /**
     * Passes only when start is strictly before end, so equal times or a window crossing midnight,
     * such as 11:00 PM to 1:00 AM, are rejected. Both times are parsed with "h:mm a" in English.
     */
    public boolean validateTime(String s_time,String e_time) {
        boolean selected_day = false;
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h:mm a").withLocale(Locale.ENGLISH);
        LocalTime startTime = timeFormatter.parseLocalTime(s_time);
        LocalTime endTime = timeFormatter.parseLocalTime(e_time);

        LocalTime now = LocalTime.now(DateTimeZone.forID("Asia/Kolkata"));
        if (startTime.isEqual(endTime)) {
            selected_day = false;
        } else if (startTime.isBefore(endTime)) {
            selected_day=true;
        } else if (startTime.isAfter(endTime)) {
            selected_day =false;
        }else{
            selected_day = false;
        }

        // This uses the date field, not a parameter. When the chosen day is today, the end time
        // must also not have passed. For example, at 6:00 PM Kolkata time, 10:00 AM to 5:00 PM
        // fails while 10:00 AM to 7:00 PM passes.
        Date date1 = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String curr_day = df.format(date1);
        try {
            if (df.parse(date).equals(df.parse(curr_day))) {
                selected_day = selected_day && checkTimeIsPastOne(e_time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return selected_day;
    }

    /**
     * Returns true when time is still ahead on the Asia/Kolkata clock and false once it has
     * passed. The parsed time has zero seconds, so with now at 3:00:30 PM, "3:00 PM" gives false
     * and "3:01 PM" gives true. Only the time of day is compared, never a date.
     */
    public boolean checkTimeIsPastOne(String time) {
        boolean timeispast = true;
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h:mm a").withLocale(Locale.ENGLISH);
        LocalTime serverTime = timeFormatter.parseLocalTime(time);
        LocalTime now = LocalTime.now(DateTimeZone.forID("Asia/Kolkata"));
        if (now.isEqual(serverTime)) {
            timeispast = true;
        } else if (now.isBefore(serverTime)) {
            timeispast = true;
        } else if (now.isAfter(serverTime)) {
            timeispast = false;
        }else{
            timeispast = true;
        }

        return timeispast;
    }
}

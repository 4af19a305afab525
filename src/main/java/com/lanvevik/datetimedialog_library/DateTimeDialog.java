/*
 * Stores a context, a type id, an origin string and a selection listener from the four-argument
 * constructor. The empty constructor leaves every field at its default, and neither constructor
 * sets dialog or ll_calender.
 */
package com.lanvevik.datetimedialog_library;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

public class DateTimeDialog
{
    Context context;
    Dialog dialog;
    String from_where;
    int type_id;
   LinearLayout ll_calender;

    OnDateTimeSelectedListeners onDateTimeSelectedListeners;

    public DateTimeDialog()
    {
    }

    public DateTimeDialog(Context context, int type_id, String from_where, OnDateTimeSelectedListeners onDateTimeSelectedListeners) {
        this.context = context;
        this.type_id = type_id;
        this.from_where = from_where;
        this.onDateTimeSelectedListeners = onDateTimeSelectedListeners;
    }



}

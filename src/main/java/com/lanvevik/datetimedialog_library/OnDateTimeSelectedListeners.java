/*
 * Callback receiving the chosen date and the start and end time strings.
 */
package com.lanvevik.datetimedialog_library;

public interface OnDateTimeSelectedListeners {
    public void getDateandTime(String date, String str_time, String end_time);
}

/*
 * Callback receiving the chosen date and the start and end time texts.
 */
package com.lanvevik.popular.ui.uimodules.contactdatetime;

public interface OnDateTimeSelectedListeners {
    public void getDateandTime(String date,String star_time,String endtime);
}

/*
 * Holds non-final public static strings in two nested groups: tag strings and preference key
 * strings. Each value equals its field name except from_used_car_exchange, whose value uses
 * spaces.
 */
package com.lanvevik.datetimedialog_library;

public class ConstantData
{

    public static class DateTimeApiTags
    {
        public static String Call_frm_browseCar_details = "Call_frm_browseCar_details";
        public static String Call_frm_browseCar_conactus = "Call_frm_browseCar_conactus";
        public static String from_used_car_exchange = "from used car exchange";
    }

    public static class PreferenceKeys {
        public static  String USER_NAME = "USER_NAME";
        public static String IS_LOGGED_IN = "IS_LOGGED_IN";
        public static String USER_ID = "USER_ID";
        public static String IS_EMPLOYEE = "IS_EMPLOYEE";
    }
}

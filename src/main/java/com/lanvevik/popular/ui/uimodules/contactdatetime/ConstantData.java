/*
 * Groups public static string constants into two nested classes: keys for stored preferences and
 * tags that label date-time API calls.
 */
package com.lanvevik.popular.ui.uimodules.contactdatetime;

public class ConstantData {
    public static class PreferenceKeys {
        /**
         * These fields are static but not final, so any code can reassign them. Each value equals
         * its own field name.
         */
        public static String IS_LOGGED_IN = "IS_LOGGED_IN";
        public static String IS_EMPLOYEE = "IS_EMPLOYEE";
        public static String USER_NAME = "USER_NAME";
        public static String USER_ID = "USER_ID";
    }

    public static class DateTimeApiTags {



        /**
         * Unlike the other tags, this value is in lower case with spaces rather than matching its
         * field name.
         */
        public static String from_used_car_exchange = "from used car exchange";

        public static String Call_frm_browseCar_details = "Call_frm_browseCar_details";
        public static String Call_frm_browseCar_conactus = "Call_frm_browseCar_conactus";
    }
}

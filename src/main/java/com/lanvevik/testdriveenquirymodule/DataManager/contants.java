/*
 * Holds shared string constants in two nested groups: keys for stored user preferences (login
 * flag, employee flag, name, mobile number, id) and label strings that tag which screen or action
 * an enquiry came from.
 */
package com.lanvevik.testdriveenquirymodule.DataManager;

public class contants {

    static public class PreferenceKeys {
        public static String IS_LOGGED_IN = "IS_LOGGED_IN";
        public static String IS_EMPLOYEE = "IS_EMPLOYEE";
        public static String USER_NAME = "USER_NAME";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String USER_ID = "USER_ID";
    }


    static public class SendEnquireyApiTags {

        /**
         * Tag values here are space-separated phrases, except the browse-car one, whose value
         * matches its field name.
         */
        public static String from_used_car_exchange = "from used car exchange";
        public static String Call_frm_browseCar_details = "Call_frm_browseCar_details";

        public static String theory_session_enquiry = "theory session enquiry";
        public static String practical_session_enquiry = "practical session enquiry";
        public static String driving_course_enquiry = "driving course enquiry";
        public static String driving_contact_us_enquiry = "driving contact us";
    }
}

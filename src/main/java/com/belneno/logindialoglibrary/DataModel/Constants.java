/*
 * Holds a random number helper and a nested group of string constants, each string equal to the
 * name of its own field.
 */
package com.belneno.logindialoglibrary.DataModel;

import java.util.Random;

public class Constants {
    /**
     * Takes one value from a fresh Random's nextInt() and flips a negative result by multiplying
     * by -1, so -42 comes back as 42.
     */
    public static int getRandomOrderId() {
        Random random = new Random();
        int randomNumber = random.nextInt();
        if (randomNumber < 0) {
            randomNumber = randomNumber * -1;
        }
        return randomNumber;
    }

    /**
     * The fields are public, static and not final, so any code can reassign them. The upper-case
     * and camel-case groups are separate strings, so "USER_ID" and "customerId" are different
     * keys.
     */
    public static class PreferenceKeys {
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String USER_ID = "USER_ID";
        public static String USER_NAME = "USER_NAME";
        public static String IS_LOGGED_IN = "IS_LOGGED_IN";
        public static String IS_EMPLOYEE = "IS_EMPLOYEE";
        public static String EMPLOYEE_ID = "EMPLOYEE_ID";


        public static String mobileNo = "mobileNo";
        public static String customerId = "customerId";
        public static String firstName = "firstName";
        public static String sessionId = "sessionId";
        public static String isLogin = "isLogin";
    }
}

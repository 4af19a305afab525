/*
 * Wraps one app-private SharedPreferences file, opened in the constructor and used by every call.
 * Each getter returns the caller's default when the key is absent. Each setter opens its own
 * editor and applies one key, so later reads see it at once while the disk write runs in the
 * background.
 */
package com.lanvevik.sharedpreference_library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's saved values (login state, user id, shop session) in one
 * SharedPreferences file.
 */
public class SharedPreferenceHelper {

    /**
     * Every instance opens this same file, so a value written through one helper is read back by
     * another.
     */
    private static final String PREFERENCE_NAME = "popular_preferences";

    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

package com.lanvevik.popular.ui.uimodules.userprofile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Helpers shared by the profile module's screen tests. */
public final class ProfileTestSupport {

    private ProfileTestSupport() {
    }

    /**
     * Signs a user in: the backend's login makes the user record, and the app's own preference
     * keys are written as the login screens write them. Returns the user id.
     */
    public static int signIn(String name, String mobile) throws IOException {
        // The name is URL-encoded because it may hold spaces, so "Asha Menon" is sent as
        // "Asha+Menon". The mobile number is sent as it is, so it must hold only form-safe
        // characters such as digits.
        JsonObject reply = post("api/login", "name=" + URLEncoder.encode(name, "UTF-8") + "&mobile_number=" + mobile);
        // The reply must carry data.userid. If it does not, this line throws and the test fails in
        // setUp.
        int userId = reply.getAsJsonObject("data").get("userid").getAsInt();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(context);
        // These keys are written directly, so the screens treat the user as logged in without
        // going through the login screens.
        prefs.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        prefs.putInt(AppLiterals.PreferenceKeys.USER_ID, userId);
        prefs.putString(AppLiterals.PreferenceKeys.USER_NAME, name);
        prefs.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, mobile);
        return userId;
    }

    /** Grants runtime permissions to the app, as the user would in the system dialog. */
    public static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants go to the application, so activities built afterwards see them. An activity
        // waiting on a request is not told; tests must deliver the result themselves.
        shadowOf(app).grantPermissions(permissions);
    }

    /** The text of the snackbar now shown on the activity, or null. */
    public static String snackbarText(Activity activity) {
        // Only the activity's content view is searched. Null means no snackbar is shown there now.
        return find(activity.findViewById(android.R.id.content), "snackbar_text");
    }

    /**
     * This is a depth-first search, and the first match wins. Views with NO_ID are skipped because
     * getResourceEntryName cannot name them.
     */
    private static String find(View view, String idName) {
        if (view instanceof TextView && view.getId() != View.NO_ID
                && idName.equals(view.getResources().getResourceEntryName(view.getId())))
            return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = find(((ViewGroup) view).getChildAt(i), idName);
                if (text != null)
                    return text;
            }
        return null;
    }

    /** A small JPEG in the app's cache, standing for a photo on the device. */
    public static File photo(String name) throws IOException {
        // Any existing file of this name in the cache is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The image is 40 by 30 pixels and saved as a JPEG at quality 80.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /** Posts a form to the stand-in backend, as the app would; its JSON answer. */
    public static JsonObject post(String path, String form) throws IOException {
        // The system property popular.backend.url, if set, replaces the local default. The path is
        // appended directly, so the base must end with "/".
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("popular.backend.url", "http://127.0.0.1:8089/") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Any status other than 200 raises an IOException naming the path and code. The failure
        // then shows at the call rather than when the answer is parsed.
        if (connection.getResponseCode() != 200)
            throw new IOException(path + " answered " + connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The answer must be a JSON object; any other JSON value throws here.
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

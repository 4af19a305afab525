package com.lanvevik.popular;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for Firebase, as a device does at start: creates the manifest's
 * FirebaseInitProvider (Robolectric creates no content providers), so FirebaseInstanceId works,
 * and gives the device its messaging token the way the messaging service leaves it, in
 * firebase-iid's token store, so that getToken() returns {@link #TOKEN}.
 */
public final class FirebaseHost {

    public static final String TOKEN = "this-device-token";

    private FirebaseHost() {
    }

    public static void start() {
        // Firebase apps are static and survive from earlier tests in the same JVM, so they are
        // cleared before the provider makes a new default app.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
        // The store is made first: a new one clears what it finds, as after a restore.
        FirebaseInstanceId.getInstance();
        Context context = RuntimeEnvironment.getApplication();
        try {
            // The application id is colon-separated, and its second field is the sender; for
            // "1:123:android:abc" this gives "123".
            String sender = FirebaseApp.getInstance().getOptions().getApplicationId().split(":")[1];
            JSONObject token = new JSONObject().put("token", TOKEN)
                    .put("appVersion", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode))
                    .put("timestamp", System.currentTimeMillis());
            // commit writes at once, so the token is stored before any getToken() reads it; the
            // key must match what firebase-iid looks up.
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                    .putString("|T|" + sender + "|*", token.toString()).commit();
        } catch (Exception e) {
            // Wraps the checked JSON and package-lookup exceptions.
            throw new IllegalStateException(e);
        }
    }
}

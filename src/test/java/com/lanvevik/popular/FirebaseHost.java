package com.lanvevik.popular;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * Does the host's part for Firebase, as a device does at start: creates the manifest's
 * FirebaseInitProvider (Robolectric creates no content providers), so FirebaseInstanceId works
 * as on a device with no network (its token is null).
 */
public final class FirebaseHost {

    private FirebaseHost() {
    }

    public static void start() {
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lanvevik.popular.firebaseinitprovider");
    }
}

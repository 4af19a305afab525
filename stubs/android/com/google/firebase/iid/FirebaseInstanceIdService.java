// Stand-in for com.google.firebase:firebase-iid's FirebaseInstanceIdService (removed from every served firebase-iid): only the members this app calls.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A Service whose onTokenRefresh() is called when it is started with the instance-id event action
 * ("com.google.firebase.INSTANCE_ID_EVENT"). The served firebase-iid 20 no longer sends that
 * event itself; this keeps the subclass compiling and callable.
 */
public class FirebaseInstanceIdService extends Service {

    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    /** Called when the instance id token may have changed. */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

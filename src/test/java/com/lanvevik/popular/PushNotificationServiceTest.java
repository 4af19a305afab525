/*
 * Tests the app's FCM handling under Robolectric. setUp prepares Firebase through
 * FirebaseHost.start() and seeds the unread-notification count with 2. receive() feeds a data
 * message directly into PushNotificationService.onMessageReceived, lets the main looper run, and
 * returns the single notification posted. The message tests check the title, the text, the screen
 * the tap opens, the count and the last broadcast. The token test starts
 * MyFirebaseInstanceIdService with the instance-ID event and looks for its log line.
 */
package com.lanvevik.popular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.ui.uimodules.Notification.NotificationActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/** A push message from FCM, and the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {

    private Context app;

    @Before
    public void setUp() {
        FirebaseHost.start();
        app = RuntimeEnvironment.getApplication();
        // Seeding 2 makes the increment observable: one received message must leave 3.
        new SharedPreferenceHelper(app).putInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION, 2);
    }

    @Test
    public void messageBecomesANotificationThatOpensTheListAndCountsAsUnread() {
        Notification shown = receive("{\"title\":\"Service due\",\"body\":\"Book your service\"}", "{\"type\":\"Service\"}");

        assertEquals("Service due", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Book your service", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        // 2 from setUp plus this one message gives 3.
        assertEquals(3, new SharedPreferenceHelper(app).getInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION, 0));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The latest broadcast sent must carry the service's own action.
        assertEquals(PushNotificationService.INTENT_FILTER, broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void referralMessageShowsItsDetails() {
        // The body is only "-", so seeing the "details" text proves that a Referral message shows
        // details in place of body.
        Notification shown = receive("{\"title\":\"Referral update\",\"body\":\"-\",\"details\":\"Your referral bought a car\"}", "{\"type\":\"Referral\"}");
        assertEquals("Your referral bought a car", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void tokenRefreshReachesTheService() {
        // startCommand hands the service the instance-ID event intent the way the system delivers
        // a token refresh.
        Robolectric.buildService(MyFirebaseInstanceIdService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("MyRefreshedToken").stream().anyMatch(log -> log.msg.equals("token received")));
    }

    /** Delivers a data message (content under "data", type under "type") and returns what is shown. */
    private Notification receive(String content, String type) {
        // The service is created but its message method is called directly, with two string data
        // entries that each hold JSON text.
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .addData("data", content).addData("type", type).build());
        // Runs work posted to the main thread within 100 ms before the notifications are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must exist, so one message may not post duplicates.
        assertEquals(1, shown.size());
        return shown.get(0);
    }
}

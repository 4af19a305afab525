package com.lanvevik.popular;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationTypeData;
import com.lanvevik.popular.DataManager.Models.Notification.Notificationdata;
import com.lanvevik.popular.ui.uimodules.Notification.NotificationActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each incoming data message into a system notification, increments the unread count, and
 * broadcasts INTENT_FILTER.
 */
public class PushNotificationService extends FirebaseMessagingService {
  private static final String TAG = "PushNotificationService";
  String notifTitle="";
  String notifText="";
  String notifType="";
public static final String INTENT_FILTER="INTENT_FILTER";

  @Override
  public void onMessageReceived(final RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    Log.e("PushNotificationService", "PUSHFrom: " + remoteMessage.getFrom());
    // The work runs on the main thread after 100 ms, not on the thread that delivered the message.
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {

        // first data value holds the notification content, second its type
        List<String> strings=new ArrayList<>(remoteMessage.getData().values());
        Log.e("TAG",strings.get(0)+strings.get(1));

        // If either JSON value is malformed, or parses to null, the code fails before any
        // notification is shown.
        Notificationdata data=new GsonBuilder().create().fromJson(strings.get(0),Notificationdata.class);
        NotificationTypeData d1=new GsonBuilder().create().fromJson(strings.get(1),NotificationTypeData.class);
        notifTitle=data.getTitle();
        notifText=data.getBody();
        notifType=d1.getType();
        createNotification(notifTitle, notifText, notifType,data.getDetails());

      }
    },100);

  }

  private void createNotification(String notifTitle, String notifText, String notifType,String details) {

    // The result of this read is discarded, so the login state does not affect what follows.
    new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false);
      Intent notificationIntent=new Intent(PushNotificationService.this, NotificationActivity.class);

      notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // FLAG_ONE_SHOT means the pending intent can be sent only once.
      PendingIntent contentIntent = PendingIntent.getActivity(PushNotificationService.this, 0, notificationIntent,PendingIntent.FLAG_ONE_SHOT);
      Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

      // From Android O a notification needs a channel; making one with the same ID again only
      // updates it, so doing it for every message is fine.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        final String CHANNEL_ID = "channel-01";

        NotificationChannel notificationChannel = null;
        try {
          notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel Name", NotificationManager.IMPORTANCE_HIGH);
          notificationManager.createNotificationChannel(notificationChannel);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      // The channel ID must match CHANNEL_ID above, or the notification will not show on Android O
      // and later.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel-01")
          .setSmallIcon(R.drawable.notification_logo)
          .setContentTitle(notifTitle)
          .setColor(getResources().getColor(R.color.notification_icon_back_color))
          .setContentText(notifText)
          .setSubText(notifType)
          .setAutoCancel(true)
          .setSound(soundUri);


      // Referral notifications show details as their text instead of the body; notifType must not
      // be null here.
      if(notifType.equals("Referral"))
      {
        builder = new NotificationCompat.Builder(this, "channel-01")
            .setSmallIcon(R.drawable.notification_logo)
            .setContentTitle(notifTitle)
            .setColor(getResources().getColor(R.color.notification_icon_back_color))
            .setContentText(details)
            .setSubText(notifType)
            .setAutoCancel(true)
            .setSound(soundUri);
      }

      // This stack builder is never used; the notification opens through contentIntent.
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
      stackBuilder.addNextIntent(notificationIntent);

      builder.setContentIntent(contentIntent);
      // The count goes up before notify and the broadcast, so listeners already see the new unread
      // total.
      setnoticount();
      // Fixed ID 1 means each new notification replaces the previous one instead of adding to it.
      notificationManager.notify(1, builder.build());
      Intent intent=new Intent(INTENT_FILTER);
      // Receivers registered for INTENT_FILTER can refresh in response to a new notification.
      sendBroadcast(intent);

  }

  public void setnoticount()
  {
    int count;

    // Read-increment-write with no locking; a missing value starts at 0, so the first message
    // stores 1.
    count= new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION,0);
    count=count+1;
    Log.e("notifi count",count+"");
    new SharedPreferenceHelper(this).putInt(AppLiterals.PreferenceKeys.UNREAD_NOTIFICATION,count);



  }

}

/*
 * Receives SMS broadcasts and passes OTP messages to a single listener held in a static field.
 * Each PDU in the extras becomes an SmsMessage. A body containing the fixed verification phrase
 * goes to whatever listener bindListener last stored.
 */
package com.belneno.logindialoglibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver {

    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle data = intent.getExtras();

        if (data != null) {
        try {
            Log.e("bundle","not empty");
            // If the "pdus" extra is absent, the loop throws and the outer catch ends handling
            // with nothing delivered.
            Object[] pdusObj = (Object[]) data.get("pdus");
            for (int i = 0; i < pdusObj.length; i++) {

                SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
               currentMessage.getDisplayOriginatingAddress();
               currentMessage.getDisplayMessageBody();
               String messageBody = currentMessage.getMessageBody();

              try {
                   // Each PDU's body is tested on its own with a plain substring match.
                   if (messageBody.contains("Your Popular OTP verification code is")){
                       if (mListener != null)
                           mListener.messageReceived(messageBody);
                   }
              } catch (Exception e) {
                   e.printStackTrace();
               }
            } // end for loop
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
/**
 * Replaces any earlier listener; passing null stops delivery.
 */
public static void bindListener(SmsListener listener) {
    mListener = listener;
}
}

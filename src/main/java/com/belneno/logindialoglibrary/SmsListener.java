/*
 * Callback through which SmsReceiver hands over a matching SMS body.
 */
package com.belneno.logindialoglibrary;

public interface SmsListener {
    public void messageReceived(String messageText);
}

/*
 * Callback contract for handing a received message's text to a listener.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

public interface SmsListenerone {
    void messageReceived(String messageText);

}

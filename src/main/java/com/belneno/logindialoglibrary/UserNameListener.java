/*
 * No-argument callback; what changeusername does is left to implementers.
 */
package com.belneno.logindialoglibrary;

public interface UserNameListener {
    public void changeusername();

}

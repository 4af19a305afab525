/*
 * Presenter contract whose init starts the delayed exit from splash.
 */
package com.lanvevik.popular.ui.uimodules.splash;

public interface Splashpresenter {
    public void init(int millis);
}

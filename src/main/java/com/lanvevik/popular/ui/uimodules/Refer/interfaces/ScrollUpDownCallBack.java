/*
 * Declares one callback that passes a vertical scroll value to a listener.
 */
package com.lanvevik.popular.ui.uimodules.Refer.interfaces;

public interface ScrollUpDownCallBack {
    void scrollUpDownListener(int scrollValueY);
}

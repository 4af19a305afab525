/*
 * Callback for a dialog's positive and negative button clicks.
 */
package com.lanvevik.popular.services;

public interface OnDialogEventlistener {

    void onPositivebuttonClicked();

    void onNegativebuttonClicked();

}

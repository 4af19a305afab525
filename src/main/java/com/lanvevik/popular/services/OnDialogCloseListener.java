/*
 * Callback for a dialog to report that it has closed.
 */
package com.lanvevik.popular.services;

public interface OnDialogCloseListener {
    void close();
}

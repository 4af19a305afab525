package com.lanvevik.popular.ui.uimodules.login;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.LoginPage.LoginData;

/**
 * Sits between the login screen and its interactor: the screen asks for validation, the
 * interactor hands the result back through the two callbacks.
 */
public interface Loginpresenter {
    void initValidation(Context context, String name, String mobnumber);

    /**
     * The interactor calls this once validation succeeds; mobnumber is handed back to the view
     * unchanged.
     */
    void onSuccesscallback(String message, LoginData loginData, String mobnumber);

    /**
     * The interactor calls this with the message to show on failure.
     */
    void onFailureCallback(String message);
}

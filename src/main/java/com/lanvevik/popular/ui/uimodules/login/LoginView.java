/*
 * Callbacks through which the login flow reports to the screen: login data and mobile number on
 * success, or a message on failure.
 */
package com.lanvevik.popular.ui.uimodules.login;

import com.lanvevik.popular.DataManager.Models.LoginPage.LoginData;
import com.lanvevik.popular.annotations.Metthodeinfo;

public interface LoginView {
    @Metthodeinfo(author = "Jordan", comments = "success callback")
     public void onSuccess(String message, LoginData loginData, String mobnumber);

    @Metthodeinfo(author = "Jordan", comments = "failure callback")
     public void onFailure(String message);
}

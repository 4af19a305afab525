/*
 * Relays the login flow. initValidation hands itself to the interactor as the callback target, and
 * both callbacks forward unchanged to the view.
 */
package com.lanvevik.popular.ui.uimodules.login;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.LoginPage.LoginData;

/**
 * Forwards the login screen's request to a fresh Logininteractorimpl and passes its results
 * straight on to the view.
 */
public class Loginpresenterimpl implements Loginpresenter {
    LoginView loginView;
    LoginInteractor loginInteractor;

    public Loginpresenterimpl(LoginView loginView) {
        this.loginView = loginView;
        // Each presenter creates its own interactor, and the view given here receives every
        // success and failure result.
        loginInteractor = new Logininteractorimpl();
    }

    @Override
    public void initValidation(Context context, String name, String mobnumber) {
        loginInteractor.validate(context, name, mobnumber, this);
    }

    @Override
    public void onSuccesscallback(String message, LoginData loginData, String mobnumber) {
        loginView.onSuccess(message, loginData, mobnumber);
    }

    @Override
    public void onFailureCallback(String message) {
        loginView.onFailure(message);
    }
}

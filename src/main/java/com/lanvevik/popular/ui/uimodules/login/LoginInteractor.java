/*
 * Contract for checking the login form and sending it to the server, with the outcome reported to
 * the given presenter.
 */
package com.lanvevik.popular.ui.uimodules.login;

import android.content.Context;

import com.lanvevik.popular.annotations.Metthodeinfo;

public interface LoginInteractor {

    @Metthodeinfo(author = "Jordan", comments = "methode for submitting code into server")
    public void validate(Context mcontext, String name, String mobnumber, Loginpresenter loginpresenter);
}

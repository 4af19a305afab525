package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.google.gson.JsonObject;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import backend.routes.ShopRoutes;
import backend.routes.SignInRoutes;

/** A signed-in shop user for the tests: the app's preferences and the backend's session. */
final class ShopSession {

    static final String SESSION = "test-session";

    private ShopSession() {
    }

    /** Signs in and answers the backend's account for the session. */
    static ShopRoutes.Account signIn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(context);
        preferences.putBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putString(Constants.PreferenceKeys.sessionId, SESSION);
        preferences.putString(Constants.PreferenceKeys.firstName, "Asha");
        preferences.putString(Constants.PreferenceKeys.mobileNo, "9876543210");
        SignInRoutes.sessions.add(SESSION);
        ShopRoutes.Account account = new ShopRoutes.Account();
        ShopRoutes.accounts.put(SESSION, account);
        return account;
    }

    /** Puts a cart line straight into the backend's cart. */
    static void cartLine(ShopRoutes.Account account, int productId, Integer size, int quantity) {
        JsonObject line = new JsonObject();
        String key = productId + (size == null ? "" : ":" + size);
        line.addProperty("key", key);
        line.addProperty("product_id", productId);
        line.addProperty("quantity", quantity);
        if (size != null)
            line.addProperty("size", size);
        account.cart.put(key, line);
    }
}

package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Context;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.lang.reflect.Field;

import backend.routes.ShopRoutes;
import backend.routes.SignInRoutes;

/** A signed-in shop user for the tests: the app's preferences and the backend's session. */
public final class ShopSession {

    /**
     * The same id goes into the app's preferences and the backend's sessions. The backend knows a
     * request's account only if the two match.
     */
    static final String SESSION = "test-session";

    private ShopSession() {
    }

    /**
     * Lets ButterKnife take clicks again: its click guard is static and re-opens from a main-looper
     * message, which is dropped when an earlier test ended right after a click.
     */
    public static void allowClicks() throws ReflectiveOperationException {
        // The field is private and static, so it is opened by reflection and set with a null
        // receiver.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Signs in (and allows clicks) and answers the backend's account for the session. */
    static ShopRoutes.Account signIn() throws ReflectiveOperationException {
        // Every signed-in test also needs clicks, and an earlier test may have left the guard
        // closed.
        allowClicks();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(context);
        preferences.putBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putString(Constants.PreferenceKeys.sessionId, SESSION);
        preferences.putString(Constants.PreferenceKeys.firstName, "Asha");
        preferences.putString(Constants.PreferenceKeys.mobileNo, "9876543210");
        // Each call registers a new empty account under the same session key for this test.
        SignInRoutes.sessions.add(SESSION);
        ShopRoutes.Account account = new ShopRoutes.Account();
        ShopRoutes.accounts.put(SESSION, account);
        return account;
    }

    /** Puts a cart line straight into the backend's cart. */
    static void cartLine(ShopRoutes.Account account, int productId, Integer size, int quantity) {
        JsonObject line = new JsonObject();
        // A line without a size is keyed by the product id alone, for example "40". With a size it
        // is "40:42", matching the key the app's cart uses.
        String key = productId + (size == null ? "" : ":" + size);
        line.addProperty("key", key);
        line.addProperty("product_id", productId);
        line.addProperty("quantity", quantity);
        if (size != null)
            line.addProperty("size", size);
        account.cart.put(key, line);
    }

    /** Puts a saved address (in Kochi, Kerala) straight into the backend's account. */
    static void address(ShopRoutes.Account account, String id, String name, boolean isDefault) {
        // The id and name are placed in the JSON text as given, so they must not contain quotes.
        // isDefault is written as a bare JSON boolean.
        account.addresses.add(JsonParser.parseString("{\"address_id\":\"" + id + "\",\"firstname\":\"" + name + "\","
                + "\"address_1\":\"12 MG Road\",\"address_2\":\"Ravipuram\",\"city\":\"Kochi\",\"postcode\":\"682016\","
                + "\"zone_id\":\"1490\",\"zone\":\"Kerala\",\"country_id\":\"99\",\"email\":\"asha@example.com\","
                + "\"custom_field\":{\"1\":\"Kerala\",\"2\":\"Near the church\",\"3\":\"9876543210\"},\"default\":" + isDefault + "}").getAsJsonObject());
    }
}

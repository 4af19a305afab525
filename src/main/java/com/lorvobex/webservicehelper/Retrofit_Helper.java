package com.lorvobex.webservicehelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the backend. The backend's address is one setting: the system
 * property "popular.backend.url", by default the stand-in backend on this machine. Callbacks run
 * on the main thread, as on a device.
 */
public class Retrofit_Helper {

    /**
     * Read once when the class loads. It must end in "/" or Retrofit's baseUrl throws.
     */
    public static String base_url = System.getProperty("popular.backend.url", "http://127.0.0.1:8089/");

    /**
     * Fixed at class load as base_url plus "images/". Later changes to base_url do not reach it.
     */
    public static String image_base_url = base_url + "images/";

    public Web_Interface getRetrofitBuilder() {
        return build(base_url).create(Web_Interface.class);
    }

    static Retrofit build(String url) {
        // Callbacks are posted to the main looper, so they may touch views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

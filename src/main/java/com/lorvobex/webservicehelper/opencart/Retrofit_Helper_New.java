package com.lorvobex.webservicehelper.opencart;

import com.lorvobex.webservicehelper.Retrofit_Helper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds the Retrofit client for the shop, under "shop/" of the backend's address. Each request
 * carries the shop session given here in the X-Oc-Session header.
 */
public class Retrofit_Helper_New {

    /**
     * Derived once from base_url at class load, as base_url plus "shop/".
     */
    public static String shop_base_url = Retrofit_Helper.base_url + "shop/";

    private final String sessionId;

    /**
     * A null session is sent as an empty header, since OkHttp refuses a null header value.
     */
    public Retrofit_Helper_New(String sessionId) {
        this.sessionId = sessionId;
    }

    public Web_Interface_New getRetrofitBuilder() {
        // Builds a fresh client on each call. The interceptor replaces any X-Oc-Session header
        // already set.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("X-Oc-Session", sessionId == null ? "" : sessionId).build()))
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(shop_base_url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(Web_Interface_New.class);
    }
}

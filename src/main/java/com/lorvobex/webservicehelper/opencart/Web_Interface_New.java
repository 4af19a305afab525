package com.lorvobex.webservicehelper.opencart;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The shop's REST calls. Callers give the route (e.g. "rest/login/login"); it resolves against the
 * shop's base address, and the session travels in the header Retrofit_Helper_New adds.
 */
public interface Web_Interface_New {

    @GET
    Call<JsonObject> getSessionId(@Url String url);

    @POST
    Call<JsonObject> userLogin(@Url String url, @Body JsonObject login);

    @POST
    Call<JsonObject> userLogout(@Url String url);

    @POST
    Call<JsonObject> userRegistration(@Url String url, @Body JsonObject register);
}

package com.lorvobex.webservicehelper.opencart;

import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Receives results from ResponseHandlerNew: the shop's JSON answer with its HTTP code, or an
 * error text.
 */
public interface ResponseCallbackNew {
    /**
     * requestCode is the HTTP status, so a 400 answer with a JSON body arrives here too.
     */
    public void getResponse(int requestCode, JsonObject res);
    public void getError(Call<JsonObject> call, String error);
}

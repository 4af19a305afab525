/*
 * Declares the two callbacks that ResponseHandler uses to hand a parsed result or an error message
 * back to the caller.
 */
package com.lorvobex.webservicehelper;

import com.google.gson.JsonObject;

import retrofit2.Call;

public interface ResponseCallback {
    public void getResponse(int requestCode, JsonObject res);
    public void getError(Call<JsonObject> call, String error);
}

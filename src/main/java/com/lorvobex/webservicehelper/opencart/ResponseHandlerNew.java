/*
 * Passes a Retrofit JsonObject call's outcome to a ResponseCallbackNew and can show a
 * non-cancelable, transparent progress dialog from construction until the answer arrives.
 * onResponse sends the Responsecode.server_error status straight to getError. Otherwise it takes
 * the body, or the error body parsed as JSON when there is no body, and hands it with the HTTP
 * code to getResponse. onFailure reports a timeout text.
 */
package com.lorvobex.webservicehelper.opencart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvobex.webservicehelper.R;
import com.lorvobex.webservicehelper.Responsecode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the shop. The shop answers its errors (400, 403, 404) with a JSON body
 * ("success": 0 and the reason), so those bodies are handed on like a 200 answer; a 500 and a
 * failed call reach getError.
 */
public class ResponseHandlerNew implements Callback<JsonObject> {

    ResponseCallbackNew web_interface;
    Context context;
    public Dialog progressDialog;

    public ResponseHandlerNew(boolean showprogress, Context context, ResponseCallbackNew web_interface, Call<JsonObject> jsonObjectCall) {
        this.context = context;
        this.web_interface = web_interface;
        if (showprogress)
            Listenerdailogue();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Dismissal is skipped when the context is an activity that is already finishing.
        if (progressDialog != null && !(context instanceof Activity && ((Activity) context).isFinishing()))
            progressDialog.dismiss();
        if (response.code() == Responsecode.server_error) {
            web_interface.getError(call, "Can't Connect with server");
            return;
        }
        JsonObject body = response.body();
        try {
            // A non-2xx answer has a null body() and its JSON only in errorBody(). string() reads
            // that stream, so it is parsed just this once.
            if (body == null && response.errorBody() != null)
                body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
        } catch (Exception e) {
            // An error body that is not a JSON object, such as an HTML page, ends up here and is
            // reported through getError.
            body = null;
        }
        if (body != null)
            web_interface.getResponse(response.code(), body);
        else
            web_interface.getError(call, "Can't Connect with server");
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (progressDialog != null && !(context instanceof Activity && ((Activity) context).isFinishing()))
            progressDialog.dismiss();
        web_interface.getError(call, "Server Timeout");
    }

    /**
     * Any exception while building or showing the dialog is swallowed, so the request still goes
     * ahead without a visible progress indicator.
     */
    public void Listenerdailogue() {
        try {
            progressDialog = new Dialog(context);
            progressDialog.setCancelable(false);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.progresbar, null));
            progressDialog.show();
        } catch (Exception e) {
        }
    }
}

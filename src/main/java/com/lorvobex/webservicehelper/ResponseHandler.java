/*
 * Acts as the Retrofit callback for a call that returns a JsonObject. The four-argument
 * constructor can show a blocking progress dialog, and onResponse or onFailure dismisses it and
 * passes the result on to a ResponseCallback. Statuses 200, 404, 400 and 403 can reach
 * getResponse, while 500 reaches getError with a fixed message. If a request fails while offline,
 * an alert lets the user retry by enqueuing a clone of the stored call.
 */
package com.lorvobex.webservicehelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseHandler implements Callback<JsonObject>{

    ResponseCallback web_interface;
    Context context;
    /**
     * Kept so the URL can be logged and so the retry alert can clone the request.
     */
    Call<JsonObject> jsonObjectCall;
    /**
     * Passed on to the handler built for a retry, so a retried request shows the dialog again.
     */
    boolean showprogress;
    /**
     * Stays null unless Listenerdailogue has run. It is public, so callers can dismiss it too.
     */
    public Dialog progressDialog;

    public ResponseHandler(Context context)
    {
        this.context = context;

    }

    /**
     * The dialog is shown at construction, before enqueue runs. jsonObjectCall must not be null,
     * because its URL is logged right away.
     */
    public ResponseHandler(boolean showprogress, Context context, ResponseCallback web_interface,Call<JsonObject> jsonObjectCall) {
        this.context = context;
        this.web_interface = web_interface;
        this.jsonObjectCall=jsonObjectCall;
        this.showprogress = showprogress;
        if (showprogress)
            Listenerdailogue();
        Log.v("Request",jsonObjectCall.request().url().toString());
    }


    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.e("serverRes",""+response.code());
        // context is cast to Activity, so this path needs an Activity context. The dialog is
        // dismissed only while that activity is not finishing.
        if (!((Activity) context).isFinishing()) {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
        // A status with no case here, such as 201 or 401, only dismisses the dialog and calls
        // nothing back. Retrofit fills body() only for 2xx replies.
        switch (response.code())
        {
            case Responsecode.ok:
                if (web_interface != null && response.body()!=null) {
                    this.web_interface.getResponse(response.code(),response.body());
                }
                break;
            // Each of the 404, 400 and 403 cases ends with its own break.
            case Responsecode.notfound:
                if (web_interface != null && response.body() != null ) {
                    this.web_interface.getResponse(response.code(),response.body());
                }
                break;
            case Responsecode.badrequest:
                // Here the callback runs even when body() is null, so the receiver must accept a
                // null res for status 400.
                if (web_interface != null) {
                    this.web_interface.getResponse(response.code(),response.body());
                }
                break;
            case Responsecode.forbidden:
                if (web_interface != null && response.body() != null ) {
                    this.web_interface.getResponse(response.code(),response.body());
                }
                break;
            case Responsecode.server_error:
            // Reads the error body stream to its end and closes it for the log. The caller then
            // receives only a fixed message.
            Log.e("Request",jsonObjectCall.request().url().toString());
            Log.e("Error",convertStreamToString((response.errorBody()).byteStream()));
            this.web_interface.getError(call,"Can't Connect with server");
                break;

        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (progressDialog != null && !(context instanceof Activity && ((Activity) context).isFinishing()))
        {
            progressDialog.dismiss();
        }
        // When offline, the user sees a retry alert and getError is not called. Any other failure
        // prints the stack trace and reports "Server Timeout".
        if (!Retrofit_Helper.isNetworkAvailable(context)) {
            showalert("No Internet Connection");
        } else {
            t.printStackTrace();
            web_interface.getError(call,"Server Timeout");
        }
    }


    /**
     * Shows an untitled, non-cancelable dialog with a transparent background that holds the
     * progresbar layout. Exceptions are swallowed, so the dialog may be assigned but never shown.
     */
    public void Listenerdailogue()
    {
        try{
        progressDialog = new Dialog(context);
        progressDialog.setCancelable(false);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v =  inflater.inflate(R.layout.progresbar, null);

        progressDialog.setContentView(v);
        progressDialog.show();}catch (Exception e){}

    }



    /**
     * Retry clones jsonObjectCall, because a Retrofit Call can run only once, and enqueues the
     * clone with a new handler that has the same settings. Cancel only closes the alert, so the
     * callback never hears about this failure.
     */
    private void showalert(String message)
    {

        try {
            AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context);
            mAlertDialog.setTitle("Popular");
            mAlertDialog.setMessage(message);
            mAlertDialog.setCancelable(false);

            mAlertDialog.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    jsonObjectCall.clone().enqueue(new ResponseHandler(showprogress, context, web_interface,jsonObjectCall));
                }
            });

            mAlertDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            mAlertDialog.show();
        }catch (Exception e)
        {

        }

    }
    /**
     * Uses the default charset and adds '\n' after every line, so "a\nb" comes back as "a\nb\n".
     * On a read error it returns the text read so far.
     */
    private String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }





}

/*
 * Loads notifications from the server and reports the outcome to the presenter. Login and employee
 * flags read from shared preferences choose one of three requests: getNotification with the user
 * id and 1 for a logged-in employee, with 0 for a logged-in non-employee, or
 * getNotificationNotLoggedIn. Each call is enqueued through a ResponseHandler, and its JSON is
 * parsed with Gson into the model type for that branch. An errorcode of 0 sends the message and
 * payload to the matching presenter initiate method; any other code, or a transport error, goes to
 * onFailiture.
 */
package com.lanvevik.popular.ui.uimodules.Notification.intractorimple;

import android.content.Context;
import android.util.Log;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModel;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelData;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNoEmp;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelDataNotLogged;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelNoEmp;
import com.lanvevik.popular.DataManager.Models.Notification.NotificationModelNotLogged;
import com.lanvevik.popular.ui.uimodules.Notification.intractor.NotificationIntractor;
import com.lanvevik.popular.ui.uimodules.Notification.presenter.NotificationPresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class NotificationIntractorImple implements NotificationIntractor{
    @Override
    public void RequestLoadNotificationData(NotificationPresenter notificationPresenter, Context context) {


        // A missing IS_LOGGED_IN key reads as false, so the not-logged-in request is made.
        if(new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
        {
            // USER_ID falls back to 0 when absent and is sent to the server unchanged.
            int userid = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
            Log.e("USERID",""+userid);
            // IS_EMPLOYEE also defaults to false, so a logged-in user without the key gets the
            // request with flag 0.
            if(new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE,false))
            {
                // The second argument 1 selects the employee request, whose response is parsed as
                // NotificationModel.
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNotification(userid,1);
                // enqueue runs the call asynchronously, so this method returns before either
                // callback fires and the presenter is only reached from the callbacks.
                call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int requestCode, JsonObject data) {

                        try {
                            Log.e("response1",data.toString());
                            // Gson throws JsonSyntaxException when the JSON does not match the
                            // model's shape, which the catch below handles.
                            NotificationModel notificationModel = new GsonBuilder().create().fromJson(data, NotificationModel.class);
                            // Only errorcode 0 counts as success; any other value passes the
                            // server's message to onFailiture.
                            if(notificationModel.getErrorcode()==0)
                            {
                                NotificationModelData notificationModelDataArr = notificationModel.getNotificationModelData();
                               notificationPresenter.initiatetadsAndView(notificationModel.getMessage(),notificationModelDataArr);

                            }
                            else
                            {
                                notificationPresenter.onFailiture(notificationModel.getMessage());
                            }
                        }
                        catch (JsonSyntaxException syntaxException)
                        {
                            // A parse failure is only printed, so the presenter gets neither a
                            // success nor a failure callback for this request.
                            syntaxException.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String throwable) {
                        // The error text from the handler is forwarded to the presenter unchanged.
                        notificationPresenter.onFailiture(throwable);
                    }
                },call));
            }
            else
            {
                // Flag 0 selects the non-employee request; this branch parses
                // NotificationModelNoEmp and reports through initiatetadsAndViewNoEmp.
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNotification(userid,0);
                call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int requestCode, JsonObject data) {

                        try {
                            Log.e("response2",data.toString());
                            NotificationModelNoEmp notificationModel = new GsonBuilder().create().fromJson(data, NotificationModelNoEmp.class);
                            if(notificationModel.getErrorcode()==0)
                            {
                               NotificationModelDataNoEmp notificationModelDataArr = notificationModel.getNotificationModelDataNoEmp();
                               notificationPresenter.initiatetadsAndViewNoEmp(notificationModel.getMessage(),notificationModelDataArr);

                            }
                            else
                            {
                                notificationPresenter.onFailiture(notificationModel.getMessage());
                            }
                        }
                        catch (JsonSyntaxException syntaxException)
                        {
                            syntaxException.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String throwable) {
                        notificationPresenter.onFailiture(throwable);
                    }
                },call));
            }

        }
        else {
        // No user id is sent when not logged in; the response is parsed as
        // NotificationModelNotLogged.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNotificationNotLoggedIn();
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject data) {

                try {
                    Log.e("response3",data.toString());
                    NotificationModelNotLogged notificationModelNotLogged = new GsonBuilder().create().fromJson(data, NotificationModelNotLogged.class);
                    // As in the other branches, errorcode 0 sends the payload to
                    // initiatetadsAndViewNotLogged and any other value sends the message to
                    // onFailiture.
                    if(notificationModelNotLogged.getErrorcode()==0)
                    {

                        NotificationModelDataNotLogged notificationModelDataArr = notificationModelNotLogged.getNotificationModelDataNotLogged();
                        notificationPresenter.initiatetadsAndViewNotLogged(notificationModelNotLogged.getMessage(),notificationModelDataArr);

                    }
                    else
                    {
                        notificationPresenter.onFailiture(notificationModelNotLogged.getMessage());
                    }
                } catch (JsonSyntaxException syntaxException) {
                    // Malformed JSON here is likewise only printed and no presenter callback is
                    // made.
                    syntaxException.printStackTrace();

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String throwable) {
                notificationPresenter.onFailiture(throwable);
            }
        },call));
        }
    }
}

/*
 * Fetches new-car data and adds or removes a favourite for the stored user over Retrofit,
 * reporting results to the presenter. Every method follows the same path: it reads the user id
 * from shared preferences, builds a call through Retrofit_Helper, and enqueues it with a
 * ResponseHandler that forwards to an anonymous ResponseCallback. That callback parses the
 * JsonObject with Gson and checks errorcode, while transport errors arrive in getError. Nothing is
 * kept between calls; each method builds its own helper and Gson instance.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.intractorImple;

import android.content.Context;
import android.util.Log;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;
import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarAddFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarDeleteFavourite;
import com.lanvevik.popular.ui.uimodules.NewCar.interactor.NewCarInteractor;
import com.lanvevik.popular.ui.uimodules.NewCar.presenter.NewCarpresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class NewcarInteractorimpl implements NewCarInteractor {
    public NewcarInteractorimpl() {
    }

    @Override
    public void getNewBrowsercars(final NewCarpresenter presenter, final Context context, String modelId) {
        // A new helper is built for each call, so the id is read at request time; if no id is
        // stored, 0 is sent as the user.
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // The modelId string goes to the endpoint unchanged, and the call object is also handed to
        // ResponseHandler below, alongside the callback.
        final Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().getNewCarList(userId,modelId);
        // This request passes true as ResponseHandler's first flag, while both favourite requests
        // pass false.
        jsonObjectCall.enqueue(new ResponseHandler(true,context, new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {
                try {
                    Log.e("response",response.toString());
                    Gson gson = new GsonBuilder().create();
                    GetNewCarModel getNewCarModel = gson.fromJson(response, GetNewCarModel.class);
                    // Errorcode 0 is the only success case; for example, errorcode 0 leads to
                    // loadNewBrowserCars with the message and data, and errorcode 1 leads to
                    // onFailureCallback with the server message.
                    if (getNewCarModel.getErrorcode()==0){
                        GetNewCarData getNewCarData = getNewCarModel.getGetNewCarData();
                        presenter.loadNewBrowserCars(getNewCarModel.getMessage(),getNewCarData);
                    }else {
                        presenter.onFailureCallback(getNewCarModel.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    // A body that does not match the model is only printed to the stack trace, so
                    // the presenter gets neither a success nor a failure callback.
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
                // Network or handler-level failures reach the presenter as the string that
                // ResponseHandler supplies.
                presenter.onFailureCallback(t);
            }
        },jsonObjectCall));
    }

    @Override
    public void requestAddFav(Context context, int modelId, String token, final NewCarpresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // Same flow as the list request, but the user id and the int model id go to the add
        // endpoint.
        final Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().AddfavNewCarList(userId,modelId);
        jsonObjectCall.enqueue(new ResponseHandler(false,context, new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {
                try {
                    Log.e("response",response.toString());
                    Gson gson = new GsonBuilder().create();
                    NewCarAddFavourite newCarAddFavourite = gson.fromJson(response, NewCarAddFavourite.class);
                    // Success sends nothing to the presenter; only a non-zero errorcode is
                    // reported, with the server's message.
                    if (newCarAddFavourite.getErrorcode()!=0){
                        presenter.onFailureCallback(newCarAddFavourite.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                presenter.onFailureCallback(t);
            }
        },jsonObjectCall));
    }

    @Override
    public void requestDeleteFav(Context context, int modelId, String token, final NewCarpresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // Mirrors requestAddFav against the delete endpoint, with identical parsing and error
        // handling.
        final Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().DeletefavNewCarList(userId,modelId);
        jsonObjectCall.enqueue(new ResponseHandler(false,context, new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {
                try {
                    Log.e("response",response.toString());
                    Gson gson = new GsonBuilder().create();
                    NewCarDeleteFavourite newCarDeleteFavourite = gson.fromJson(response, NewCarDeleteFavourite.class);
                    if (newCarDeleteFavourite.getErrorcode()!=0){
                        presenter.onFailureCallback(newCarDeleteFavourite.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                presenter.onFailureCallback(t);
            }

        },jsonObjectCall));
    }
}

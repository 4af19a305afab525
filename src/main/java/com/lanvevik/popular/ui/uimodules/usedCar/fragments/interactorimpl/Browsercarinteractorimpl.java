/*
 * Sends the browse screen's server requests through Retrofit and turns each JSON reply into
 * presenter callbacks. Every method that sends a user id first reads it from
 * SharedPreferenceHelper with 0 given as the default, builds a Call from Retrofit_Helper, wraps a
 * ResponseCallback in a ResponseHandler and enqueues it, so results arrive later rather than as
 * return values. Replies are parsed with Gson; an errorcode of 0 means success, and any other
 * value sends the reply's message to onFailureCallback. Favourite and compare successes refresh
 * state on the hosting UsedCarsActivity, so those calls need a Context that is that activity.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl;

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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarAddFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarDeleteFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.AddtoCompareModel;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.Browsercarinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browsercarpresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class Browsercarinteractorimpl implements Browsercarinteractor {
    @Override
    public void getBrowsercars(boolean shouldShowProgress, Context context, String typeofsearch, String usedCarMakeName, String searchjson, int currentpage, Browsercarpresenter browsercarpresenter) {
        String userId_key = AppLiterals.PreferenceKeys.USER_ID;
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(userId_key, 0);
        // The search type, make name, search JSON string and page number go to GetUsedCarList
        // unchanged; paging is driven entirely by the caller's currentpage.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().GetUsedCarList(userId,typeofsearch, usedCarMakeName, searchjson, currentpage);
        // Only this request and the sell-car fetch let the caller choose the first ResponseHandler
        // flag; favourite, compare and smart search always pass false.
        ResponseHandler responseHandler = new ResponseHandler(shouldShowProgress, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject obj) {
                try {
                    Log.e("response", obj.toString());
                    Gson gson = new GsonBuilder().create();
                    // Gson maps the whole JSON object onto UsedCarDataModel; fields it cannot
                    // match are left at their defaults.
                    UsedCarDataModel usedCarModel = gson.fromJson(obj, UsedCarDataModel.class);

                    // errorcode 0 is the only success value; the message, list and total count are
                    // all taken from the reply, and the count is read from the same nested
                    // UsedCarModel that is passed as the list.
                    if (usedCarModel.getErrorcode() == 0) {
                        browsercarpresenter.loadBrowserCars(usedCarModel.getMessage(), usedCarModel.getUsedCarModel(), usedCarModel.getUsedCarModel().getUsedcarcount());
                    } else {
                        browsercarpresenter.onFailureCallback(usedCarModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body is only printed as a stack trace; neither loadBrowserCars
                    // nor onFailureCallback is called, so the presenter gets no reply for this
                    // request.
                    e.printStackTrace();
                }
            }

            // Errors that ResponseHandler reports arrive here as a string and are forwarded
            // unchanged to the same failure callback used for non-zero error codes.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                browsercarpresenter.onFailureCallback(error);
            }
        }, call);
        // enqueue returns at once; the callback methods above run when Retrofit completes the
        // request, so presenter state does not change before this method returns.
        call.enqueue(responseHandler);
    }

    /**
     * Sends the stored user id and carid to AddToFavourte. On errorcode 0 no presenter method is
     * called; instead the hosting UsedCarsActivity reloads favourites and compare state via
     * getFavouriteAndCompare.
     */
    @Override
    public void RequestAddtoFav(Context context, int carid, Browsercarpresenter favListFrgPresenter,String type,String make,String searchWord,int minPriceList) {
        String userId_key = AppLiterals.PreferenceKeys.USER_ID;
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(userId_key, 0);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().AddToFavourte(userId, carid);
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject obj) {
                try {
                    Log.e("response", obj.toString());
                    Gson gson = new GsonBuilder().create();
                    UsedCarAddFavourite userlogin = gson.fromJson(obj, UsedCarAddFavourite.class);
                    // The cast on success requires context to be a UsedCarsActivity; any other
                    // Context throws ClassCastException inside the callback.
                    if (userlogin.getErrorcode() == 0) {
                        ((UsedCarsActivity)context).getFavouriteAndCompare();
                    } else {
                        favListFrgPresenter.onFailureCallback(userlogin.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    // As in getBrowsercars, a parse failure is only logged and no callback fires.
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
                favListFrgPresenter.onFailureCallback(error);
            }
        }, call);
        call.enqueue(responseHandler);
    }

    /**
     * Mirror of RequestAddtoFav against UsedCarDeleteFavourite: same user id lookup, same success
     * path through UsedCarsActivity.getFavouriteAndCompare, and same failure routing to
     * onFailureCallback, so add and remove leave the activity to refresh its state in the same
     * way.
     */
    @Override
    public void RequestDeletetoFav(Context context, int carid, Browsercarpresenter favListFrgPresenter,String type, String make, String searchWord, int minPriceList) {
        String userId_key = AppLiterals.PreferenceKeys.USER_ID;
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(userId_key, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().UsedCarDeleteFavourite(userId, carid);
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject obj) {
                try {
                    Log.e("response", obj.toString());
                    Gson gson = new GsonBuilder().create();
                    // The reply is parsed as UsedCarDeleteFavourite, but only its errorcode and
                    // message are read.
                    UsedCarDeleteFavourite userlogin = gson.fromJson(obj, UsedCarDeleteFavourite.class);
                    if (userlogin.getErrorcode() == 0) {
                        ((UsedCarsActivity)context).getFavouriteAndCompare();
                    } else {
                        favListFrgPresenter.onFailureCallback(userlogin.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
                favListFrgPresenter.onFailureCallback(error);
            }
        }, call);
        call.enqueue(responseHandler);
    }

    /**
     * Sends the stored user id and carid to AddToCompare and, unlike the favourite calls, also
     * notifies the presenter on success.
     */
    @Override
    public void rqstAddToCompare(Context context, int carid, String typeofsearch, String make_search, String variant, int current_page, Browsercarpresenter browsercarpresenter) {
        String userId_key = AppLiterals.PreferenceKeys.USER_ID;
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userId = sharedPreferenceHelper.getInt(userId_key, 0);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().AddToCompare(userId, carid);
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject obj) {
                try {
                    Log.e("response", obj.toString());
                    Gson gson = new GsonBuilder().create();
                    AddtoCompareModel userlogin = gson.fromJson(obj, AddtoCompareModel.class);

                    // On success the activity refresh runs first, then onCompareSuccessCallback
                    // receives the server message; the cast again requires a UsedCarsActivity
                    // context.
                    if (userlogin.getErrorcode() == 0) {
                        ((UsedCarsActivity)context).getFavouriteAndCompare();
                        browsercarpresenter.onCompareSuccessCallback(userlogin.getMessage());
                    } else {
                        browsercarpresenter.onFailureCallback(userlogin.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
                browsercarpresenter.onFailureCallback(error);
            }
        }, call);
        call.enqueue(responseHandler);
    }

    /**
     * Queries getSmartSearchResult with the model text only; no user id is read or sent, and the
     * reply uses the same UsedCarDataModel shape as the listing fetch.
     */
    @Override
    public void rqstSmarSearch(Context context, String model, Browsercarpresenter browsercarpresenter) {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getSmartSearchResult(model);
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject obj) {
                try {
                    Log.e("response", obj.toString());
                    Gson gson = new GsonBuilder().create();
                    UsedCarDataModel usedCarModel = gson.fromJson(obj, UsedCarDataModel.class);

                    if (usedCarModel.getErrorcode() == 0) {
                        // Success goes to initCallbackSmartSearch rather than loadBrowserCars and
                        // carries no total count, so callers tell a search result from a page of
                        // listings by which callback fires.
                        browsercarpresenter.initCallbackSmartSearch(usedCarModel.getMessage(),usedCarModel.getUsedCarModel());
                    } else {
                        browsercarpresenter.onFailureCallback(usedCarModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
                browsercarpresenter.onFailureCallback(error);
            }
        }, call);
        call.enqueue(responseHandler);
    }
}

/*
 * Runs the home screen's network requests with Retrofit: the offers list, one user profile by id,
 * and used cars for the stored user. Each method builds a Call, wraps a ResponseCallback in a
 * ResponseHandler bound to that call, and enqueues it, so the method returns before any result
 * exists. The response JSON is parsed with Gson into a model. An errorcode of 0 passes the data to
 * the presenter. In getOffers and getUserProfile a non-zero code goes to onFailureCallback with
 * the server message. Every getError body is empty, so transport failures reach no presenter
 * method.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import android.content.Context;
import android.util.Log;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.HomePage.CarOffersData;
import com.lanvevik.popular.DataManager.Models.HomePage.OffersData;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.HomePage.UserProfileData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class HomeInteractorimpl implements HomeInteractor {

    @Override
    public void getOffers(final Context context, final HomePresenter homePresenter) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getCarOffers();
        // The handler receives the same call that is enqueued below; this request passes false as
        // the first argument, while the profile request passes true.
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int taskCode, JsonObject response) {

                try {
                    CarOffersData data;
                    Log.e("response", response.toString());
                    // Only JsonSyntaxException is caught, and it is only printed, so a malformed
                    // body ends with no presenter call at all.
                    data = new GsonBuilder().create().fromJson(response, CarOffersData.class);

                    // Zero is the success code. For example, a response with errorcode 1 and
                    // message "x" results in onFailureCallback("x").
                    if (data.getErrorcode()==0) {
                        ArrayList<OffersData> offers = data.getData();
                        homePresenter.loadOffers(offers, data.getMessage());
                    }else{
                        homePresenter.onFailureCallback(data.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {

            }
        }, call);
        // Enqueueing is asynchronous, so loadOffers or onFailureCallback runs later, not before
        // this method returns.
        call.enqueue(responseHandler);
    }

    @Override
    public void getUserProfile(final Context context, int userID, final HomePresenter homePresenter) {
        Call<JsonObject> userProfile = new Retrofit_Helper().getRetrofitBuilder().getUserProfile(userID);
        ResponseHandler responseHandler = new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int taskCode, JsonObject response) {

                try {
                    UserProfileData data;
                    Log.e("response", response.toString());
                    data = new GsonBuilder().create().fromJson(response, UserProfileData.class);

                    if (data.getErrorcode()==0) {
                        ProfileData userData = data.getProfileData();
                        // userData is dereferenced here; a null profile object would throw an
                        // exception that the JsonSyntaxException catch does not handle.
                        Log.e("is_lisence", String.valueOf(userData.getIsLicense()));
                        homePresenter.loadUserprofileData(data.getMessage(),userData);
                    }else{
                        homePresenter.onFailureCallback(data.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {

            }
        }, userProfile);
        userProfile.enqueue(responseHandler);
    }

    @Override
    public void getUsedCarDetails(final Context context,final HomePresenter homePresenter) {
        SharedPreferenceHelper preferenceHelper=new SharedPreferenceHelper(context);
        // Falls back to user id 0 when no id has been stored, and the request below is sent with
        // that value either way.
        int userID=preferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Call<JsonObject> callUsedcars = new Retrofit_Helper().getRetrofitBuilder().GetUsedCarList(userID,"","","",1);
        ResponseHandler responseHandler = new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int taskCode, JsonObject response) {

                try {
                    UsedCarDataModel usedCarDataModel;
                    Log.e("response", response.toString());
                    usedCarDataModel = new GsonBuilder().create().fromJson(response, UsedCarDataModel.class);

                    // A non-zero errorcode here calls no presenter method, unlike the other two
                    // requests.
                    if(usedCarDataModel.getErrorcode()==0){
                        homePresenter.onloadUsedCars(usedCarDataModel);
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Left empty, so a failed used-car request produces no callback at all.
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {

            }
        }, callUsedcars);
        callUsedcars.enqueue(responseHandler);
    }
}

/*
 * Fetches the user's favourite cars for Favouritelistpresenter. The USER_ID from shared
 * preferences, 0 if absent, is sent to getFavourite. The reply is parsed with Gson into
 * FavouritelistModel. A body errorcode of 0 sends the message and the nested FavouriteData to
 * loadFavList; any other code, or a transport error, goes to onFailiture.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl;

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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.FavouriteData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.FavouritelistModel;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.FavouritelistIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Favouritelistpresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class FavouritelistIntractorimple implements FavouritelistIntractor {
    @Override
    public void requestFavist(Context context, final Favouritelistpresenter favouritelistpresenter) {
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> getFav_lst = retrofit_helper.getRetrofitBuilder().getFavourite(user_id);
        // This is a list request, so the handler gets true, matching the compare and vehicle list
        // requests.
        getFav_lst.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    // fromJson throws JsonSyntaxException if the reply does not fit
                    // FavouritelistModel, and that exception is caught below.
                    FavouritelistModel favouritelistModel = gson.fromJson(Jobject, FavouritelistModel.class);
                    if (favouritelistModel.getErrorcode() == 0) {
                       // FavouriteData is passed on as returned, with no null check. If the reply
                       // has no data field, Gson leaves it null, and the presenter receives null.
                       FavouriteData favouriteData= favouritelistModel.getFavouriteData();
                        favouritelistpresenter.loadFavList(favouritelistModel.getMessage(),favouriteData);
                    }else {
                        favouritelistpresenter.onFailiture(favouritelistModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    // After a parse error only the trace is printed, and both loadFavList and
                    // onFailiture are skipped.
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                // Transport errors arrive through the same onFailiture as server error replies.
                favouritelistpresenter.onFailiture(message);
            }

        },getFav_lst));
    }
}

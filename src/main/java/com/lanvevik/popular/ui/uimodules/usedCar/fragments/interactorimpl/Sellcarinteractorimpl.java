/*
 * Fetches the current user's sell-car entries from the server and hands them to
 * SellmyCarpresenter. getSellcarfromServer reads the stored user id, enqueues a Retrofit call
 * through ResponseHandler, and on reply parses the JSON with Gson, sending either the entry list
 * with its message and count or the failure message to the presenter. requestAddSellMyCar has an
 * empty body, so it sends nothing and makes no callback.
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
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.GetSellCarModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.SellCarinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.SellmyCarpresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class Sellcarinteractorimpl implements SellCarinteractor {
    @Override
    public void requestAddSellMyCar(ArrayList<SellCar> sellCarList, Context context, SellmyCarpresenter sellmyCarpresenter,int userid) {
    }

    @Override
    public void getSellcarfromServer(final Context context, final SellmyCarpresenter sellmyCarpresenter, int userid, boolean shouldShowProgress) {

        String userId_key= AppLiterals.PreferenceKeys.USER_ID;
        SharedPreferenceHelper  sharedPreferenceHelper=new SharedPreferenceHelper(context);
        // Both the stored user id (0 given as the default when none is saved) and the userid
        // argument are sent to getSellMycar, in that order, so the two values may differ.
        int userId=sharedPreferenceHelper.getInt(userId_key,0);
        Log.e("userid",""+userId);

        Retrofit_Helper retrofit_helper=new Retrofit_Helper();
        Call<JsonObject> sellMycar = retrofit_helper.getRetrofitBuilder().getSellMycar(userId,userid);
        ResponseHandler responseHandler = new ResponseHandler(shouldShowProgress, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject obj) {
                try {
                    Log.e("response",obj.toString());

                    Gson gson = new GsonBuilder().create();
                    GetSellCarModel userModelClass = gson.fromJson(obj,GetSellCarModel.class);

                    // errorcode 0 means success; the list and sellmycarcount are read separately
                    // from the reply, so the count passed to loadUsedCarlist is the server's
                    // figure, not the list's size.
                    if(userModelClass.getErrorcode()==0){
                        ArrayList<GetSellCarData> getSellCarData_arr = userModelClass.getGetSellCarData_arr();
                        int sellmycarcount = userModelClass.getSellmycarcount();

                        sellmyCarpresenter.loadUsedCarlist(userModelClass.getMessage(),getSellCarData_arr,sellmycarcount);

                    }else {

                        sellmyCarpresenter.onFailiture(userModelClass.getMessage());
                    }
                } catch (Exception e) {
                    // This catch takes any Exception, so anything thrown while parsing or inside
                    // the presenter callbacks is only printed, and the presenter may get no reply.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Failures reported by ResponseHandler go to the same onFailiture callback as
                // non-zero error codes.
                sellmyCarpresenter.onFailiture(error);
            }
        }, sellMycar);
        sellMycar.enqueue(responseHandler);
    }
}

/*
 * Fetches the user's vehicle list and delivers it to CaptureUsedcarpresenter. It reads USER_ID
 * from shared preferences, with 0 when none is stored, and enqueues getVechicle through a
 * ResponseHandler built with true. The reply is parsed into MyVechicleData with Gson. A body
 * errorcode of 0 leads to loadMyVehicles; any other code, or a transport error, leads to
 * onResFailiture.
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
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MyVechicleData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.CapturedusedCarinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.CaptureUsedcarpresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class CapturedusedCarinteractorimpl implements CapturedusedCarinteractor {
    @Override
    public void getMyVehiclesFromServer(Context context, final CaptureUsedcarpresenter captureUsedcarpresenter) {
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> getVechicle = retrofit_helper.getRetrofitBuilder().getVechicle(user_id);
        getVechicle.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response vechcle", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    // fromJson throws JsonSyntaxException when the reply does not fit
                    // MyVechicleData. In that case the steps below are skipped and control goes to
                    // the catch.
                    MyVechicleData myVechicleData = gson.fromJson(Jobject, MyVechicleData.class);
                    if (myVechicleData.getErrorcode() == 0) {
                       ArrayList<VechicleData> vechicleDataArrayList= myVechicleData.getVechicleData_arr();
                        // The size check guards get(0). An empty list skips this log line but is
                        // still passed on to loadMyVehicles below.
                        if (vechicleDataArrayList.size()>0) {
                            Log.e("variant", String.valueOf(vechicleDataArrayList.get(0).getVariantid()));
                        }
                        // Here the list comes first and the message second, which is the reverse
                        // of the other presenters' load methods, where the message comes first.
                        captureUsedcarpresenter.loadMyVehicles(vechicleDataArrayList,myVechicleData.getMessage());
                    }else {
                        captureUsedcarpresenter.onResFailiture(myVechicleData.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    // A malformed body only prints the trace, and the presenter is not told of any
                    // result.
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                // Network failures share onResFailiture with the server's error replies.
                captureUsedcarpresenter.onResFailiture(message);
            }

        },getVechicle));
    }
}

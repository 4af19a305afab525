/*
 * Fetches the details of one car by id for SellcarDetailpresenter. The id goes straight to
 * getSellMycarDetails, with no user id. The reply is parsed into SellCarDetailsModel. On a body
 * errorcode of 0, loadCarDetails receives the message and the nested SellCarDetailsData; otherwise
 * onFailiture receives the message. Transport failures also reach onFailiture.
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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCarDetailsData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCarDetailsModel;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.SellcarDetailinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SellcarDetailpresenter;

import retrofit2.Call;

public class SellcarDetailinteractorimpl implements SellcarDetailinteractor {

    @Override
    public void getSellcarDetails(int id, Context context, final SellcarDetailpresenter sellcarDetailpresenter) {
        // Nothing is read from shared preferences here, so the same id always produces the same
        // request whoever is signed in.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> getSellCarDetails = retrofit_helper.getRetrofitBuilder().getSellMycarDetails(id);
        // ResponseHandler gets false here, as the detail requests in BrowsecardetailIntractorImple
        // do, along with the same call object as its last argument.
        getSellCarDetails.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    // fromJson throws JsonSyntaxException when the reply does not match
                    // SellCarDetailsModel, and the catch below handles it.
                    SellCarDetailsModel sellCarDetailsModel = gson.fromJson(Jobject, SellCarDetailsModel.class);
                    if (sellCarDetailsModel.getErrorcode() == 0) {
                       SellCarDetailsData sellCarDetailsData= sellCarDetailsModel.getSellCarDetailsData();
                       sellcarDetailpresenter.loadCarDetails(sellCarDetailsModel.getMessage(),sellCarDetailsData);
                    }else {
                        sellcarDetailpresenter.onFailiture(sellCarDetailsModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    // On a parse error only the trace is printed, and the presenter receives no
                    // callback.
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                // Transport errors share onFailiture with server error replies.
                sellcarDetailpresenter.onFailiture(message);
            }

        },getSellCarDetails));
    }
}

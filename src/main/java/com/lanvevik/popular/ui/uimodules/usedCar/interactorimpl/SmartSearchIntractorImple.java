/*
 * Fetches the smart-search filter items and the number of cars matching a given name through
 * Retrofit calls, parses each JSON reply with Gson and reports the result to a
 * SmartSearchPresenter. Both methods build a Call, wrap an anonymous ResponseCallback in a
 * ResponseHandler and enqueue it, so results arrive later on the callback rather than as return
 * values. An errorcode of zero counts as success and passes the parsed data on; any other code, or
 * a transport error, goes to onFailiture. The two methods differ only in the endpoint, the model
 * class and the boolean given to ResponseHandler.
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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetailsModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.SmartCountData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.UsedcarSmartCount;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.SmartSearchIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SmartSearchPresenter;

import retrofit2.Call;

public class SmartSearchIntractorImple implements SmartSearchIntractor {

    @Override
    public void rqstGetSearchitems(Context context, SmartSearchPresenter smartSearchPresenter){
        Call<JsonObject> callLogin = new Retrofit_Helper().getRetrofitBuilder().getFilterItem();
        ResponseCallback responseCallback=new ResponseCallback() {

            @Override
            public void getResponse(int requestType, JsonObject response) {
                try{
                    // The whole raw reply is logged at error level before parsing.
                    Log.e("response",response.toString());
                    Gson gson=new GsonBuilder().create();
                    FilterdetailsModel filterdetailsModel=gson.fromJson(response,FilterdetailsModel.class);
                    // Zero is the only success value; the server message is forwarded in both
                    // branches.
                    if (filterdetailsModel.getErrorcode()==0){
                        FilterdetData filterdetData=filterdetailsModel.getFilterdetData();
                        smartSearchPresenter.loadSmartsearchList(filterdetailsModel.getMessage(),filterdetData);
                    }else {
                        smartSearchPresenter.onFailiture(filterdetailsModel.getMessage());
                    }

                }  catch(JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Failures reported by ResponseHandler reach the presenter through the same
                // onFailiture used for non-zero error codes.
                smartSearchPresenter.onFailiture(message);
            }
        };
        // The handler receives both the callback and the call itself; this request passes true,
        // the count request passes false.
        ResponseHandler responseHandler=new ResponseHandler(true,context,responseCallback,callLogin);
        // enqueue returns at once; the presenter hears back only when ResponseHandler invokes the
        // callback.
        callLogin.enqueue(responseHandler);
    }


    @Override
    public void rqstGetNumofCars(String carName,Context context, SmartSearchPresenter smartSearchPresenter){
        // carName is handed unchanged to getSmartSearchCount as the request argument.
        Call<JsonObject> callLogin = new Retrofit_Helper().getRetrofitBuilder().getSmartSearchCount(carName);
        ResponseCallback responseCallback=new ResponseCallback() {

            @Override
            public void getResponse(int requestType, JsonObject response) {
                try{
                    Log.e("response_car_count",response.toString());
                    Gson gson=new GsonBuilder().create();
                    UsedcarSmartCount usedcarsmartCount=gson.fromJson(response,UsedcarSmartCount.class);
                    // Same success rule as the filter request: only errorcode zero delivers
                    // SmartCountData.
                    if (usedcarsmartCount.getErrorcode()==0){
                        SmartCountData smartCountData=usedcarsmartCount.getSmartCountData();
                        smartSearchPresenter.loadSmartsearchcCount(usedcarsmartCount.getMessage(),smartCountData);
                    }else {
                        smartSearchPresenter.onFailiture(usedcarsmartCount.getMessage());
                    }

                }  catch(JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                smartSearchPresenter.onFailiture(message);
            }
        };
        ResponseHandler responseHandler=new ResponseHandler(false,context,responseCallback,callLogin);
        callLogin.enqueue(responseHandler);
    }
}

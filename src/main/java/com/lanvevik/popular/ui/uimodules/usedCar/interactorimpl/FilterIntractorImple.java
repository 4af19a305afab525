/*
 * Fetches the filter options and passes them to Filterpresenter. The request carries no parameters
 * and no user id. The reply is parsed into FilterdetailsModel. On a body errorcode of 0,
 * loadfilterLst receives the message, the nested FilterdetData and the caller's
 * filterTitlesDataList; any other errorcode, or a transport failure, goes to onFailiture.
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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetailsModel;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.FilterIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Filterpresenter;

import java.util.ArrayList;

import retrofit2.Call;

public class FilterIntractorImple implements FilterIntractor {
    @Override
    public void requestgetFilterItems(final ArrayList<FilterTitlesData> filterTitlesDataList,Context context, final Filterpresenter filterpresenter) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // getFilterItem takes no arguments. Unlike most requests in these classes, no USER_ID is
        // read before it.
        Call<JsonObject> getfilter = retrofit_helper.getRetrofitBuilder().getFilterItem();
        getfilter.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    // A reply that does not fit FilterdetailsModel throws JsonSyntaxException
                    // here, before any presenter method runs.
                    FilterdetailsModel filterdetailsModel = gson.fromJson(Jobject, FilterdetailsModel.class);
                    if (filterdetailsModel.getErrorcode() == 0) {
                       FilterdetData filterdetData= filterdetailsModel.getFilterdetData();
                       // Here the message comes first, then the fetched data, then the caller's
                       // list, which is passed through untouched.
                       filterpresenter.loadfilterLst(filterdetailsModel.getMessage(),filterdetData,filterTitlesDataList);
                    }else {
                        filterpresenter.onFailiture(filterdetailsModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    // A parse error prints the trace, and neither loadfilterLst nor onFailiture is
                    // called.
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                // Network failures reach the same onFailiture as a server errorcode other than 0.
                filterpresenter.onFailiture(message);
            }

        },getfilter));
    }
}

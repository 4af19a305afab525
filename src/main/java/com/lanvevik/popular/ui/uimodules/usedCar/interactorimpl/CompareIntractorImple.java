/*
 * Loads and edits the user's compare list for Comparepresenter. requestGetComparelist fetches the
 * list and passes the parsed model, together with the raw JSON, to loadCompareList.
 * reqstDeleteCompare deletes one car. On a body errorcode of 0 it records the removed id in two
 * static AppLiterals fields and then calls requestGetComparelist again, so a successful delete
 * ends in a fresh loadCompareList instead of a callback of its own. Those static fields outlive
 * this object and are the only state shared across calls.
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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.DeleteCompareModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareListModel;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.CompareIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Comparepresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class CompareIntractorImple implements CompareIntractor {

    @Override
    public void requestGetComparelist(Context context, final Comparepresenter comparepresenter) {
        // USER_ID defaults to 0 when nothing is stored.
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> getcompalist = retrofit_helper.getRetrofitBuilder().getBrowseCarCompareLIst(user_id);
        // The handler is built with true here, as in the other list requests, while the detail
        // requests pass false.
        getcompalist.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    GetCompareListModel getCompareListModel = gson.fromJson(Jobject, GetCompareListModel.class);
                    if (getCompareListModel.getErrorcode() == 0) {
                        // Both the typed model and the raw Jobject are handed over, so the
                        // presenter can also read the reply directly.
                        comparepresenter.loadCompareList(getCompareListModel.getMessage(),getCompareListModel,Jobject);
                    }else {
                        comparepresenter.onFailiture(getCompareListModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                comparepresenter.onFailiture(message);
            }

        },getcompalist));
    }

    @Override
    public void reqstDeleteCompare(final Context context,final int id, final Comparepresenter comparepresenter) {
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> getcompalist = retrofit_helper.getRetrofitBuilder().DeleteCompare(user_id,id);
        getcompalist.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    DeleteCompareModel deleteCompareModel = gson.fromJson(Jobject, DeleteCompareModel.class);
                    // Only the body's errorcode field matters here; the handler's errorcode
                    // argument is ignored.
                    if (deleteCompareModel.getErrorcode() == 0) {

                        // The deleted id goes into the first slot, which counts as empty while it
                        // holds 0. Example: with both slots at 0, deleting 7 sets
                        // deletedCaridfromcmp1 to 7. Deleting 9 next sets deletedCaridfromcmp2 to
                        // 9. Deleting 11 after that overwrites deletedCaridfromcmp2 with 11, while
                        // slot 1 stays at 7.
                        if (AppLiterals.deletedCaridfromcmp1!=0){
                            AppLiterals.deletedCaridfromcmp2 = id;
                        }
                        else {
                            AppLiterals.deletedCaridfromcmp1 = id;
                        }


                        // Because of this reload, the presenter learns of a successful delete only
                        // through loadCompareList. If the reload itself fails, onFailiture is
                        // called even though the delete went through.
                        requestGetComparelist(context,comparepresenter);
                    }else {
                        comparepresenter.onFailiture(deleteCompareModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    // A malformed reply throws before the errorcode check, so both the id
                    // bookkeeping and the reload are skipped.
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                comparepresenter.onFailiture(message);
            }

        },getcompalist));
    }
}

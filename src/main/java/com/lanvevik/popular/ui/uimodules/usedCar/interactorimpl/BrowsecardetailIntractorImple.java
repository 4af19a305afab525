/*
 * Sends the four used-car detail requests and turns each JSON reply into a presenter callback.
 * Every method takes the same path: read USER_ID from shared preferences, build the Retrofit call
 * for its endpoint, and enqueue it through a ResponseHandler. The reply body is then parsed with
 * Gson into that endpoint's model. A body errorcode of 0 triggers the request's own success method
 * on Browsecardetailspresenter, while any other code, or a transport error, goes to onFailiture
 * with a message. The class has no fields, so its calls share no state and need no particular
 * order.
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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarAddFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarDeleteFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.AddtoCompareModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsModel;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.BrowsecardetailIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Browsecardetailspresenter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class BrowsecardetailIntractorImple implements BrowsecardetailIntractor{
    @Override
    public void requestBrowserCarDetails(boolean isLoading, int id, Context context, final Browsecardetailspresenter browsecardetailspresenter) {
        // The stored id goes with every request here. A missing preference yields 0, and that 0 is
        // sent to the server as it is.
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        // A new Retrofit_Helper is created for each request instead of being held in a field.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The endpoint takes the user id first and the car id second.
        Call<JsonObject> getbrowsecardetails = retrofit_helper.getRetrofitBuilder().getBrowseCarDetails(user_id,id);
        // ResponseHandler wraps the callback and also receives this same call object as its last
        // argument. Its first argument is false in every method of this class.
        getbrowsecardetails.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    // Gson maps the reply onto UsedcarDetailsModel. A reply whose shape does not
                    // fit throws JsonSyntaxException, which is caught below.
                    UsedcarDetailsModel usedcarDetailsModel = gson.fromJson(Jobject, UsedcarDetailsModel.class);
                    // Example: a body with errorcode 0 leads to loadUsedcarDetails, while a body
                    // with errorcode 1 sends that body's message to onFailiture instead.
                    if (usedcarDetailsModel.getErrorcode() == 0) {
                        UsedcarDetailsData usedcarDetailsData = usedcarDetailsModel.getUsedcarDetailsData();
                        // The presenter receives the server message together with the nested
                        // details object.
                        browsecardetailspresenter.loadUsedcarDetails(usedcarDetailsModel.getMessage(), usedcarDetailsData);
                    }else {
                        browsecardetailspresenter.onFailiture(usedcarDetailsModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                // Transport failures reach the same onFailiture used for server error codes, so
                // the presenter cannot tell the two apart by which method was called.
                browsecardetailspresenter.onFailiture(message);
            }

        },getbrowsecardetails));
    }

    @Override
    public void requestAddFav(Context context, final int id, final Browsecardetailspresenter browsecardetailspresenter) {
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // AddToFavourte receives the user id and the car id, in that order.
        Call<JsonObject> getAddtofav = retrofit_helper.getRetrofitBuilder().AddToFavourte(user_id,id);
        getAddtofav.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    UsedCarAddFavourite usedCarAddFavourite = gson.fromJson(Jobject, UsedCarAddFavourite.class);
                    // FavaddedSuccess takes no arguments, so on success neither the car id nor the
                    // server message reaches the presenter.
                    if (usedCarAddFavourite.getErrorcode() == 0) {
                       browsecardetailspresenter.FavaddedSuccess();
                    }else {
                        browsecardetailspresenter.onFailiture(usedCarAddFavourite.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                browsecardetailspresenter.onFailiture(message);
            }

        },getAddtofav));
    }

    @Override
    public void requestDeleteFav(Context context, final int id, final Browsecardetailspresenter browsecardetailspresenter) {
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // getAddtofav here holds the UsedCarDeleteFavourite call, not an add request.
        Call<JsonObject> getAddtofav = retrofit_helper.getRetrofitBuilder().UsedCarDeleteFavourite(user_id,id);
        getAddtofav.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response", Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    UsedCarDeleteFavourite usedCarDeleteFavourite = gson.fromJson(Jobject, UsedCarDeleteFavourite.class);
                    if (usedCarDeleteFavourite.getErrorcode() == 0) {
                        // As with adding, the success callback carries no id and no message.
                        browsecardetailspresenter.FavDeletSuccess();
                    }else {
                           browsecardetailspresenter.onFailiture(usedCarDeleteFavourite.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                browsecardetailspresenter.onFailiture(message);
            }

        },getAddtofav));
    }

    @Override
    public void requestAddToCompare(int id, Context context, final Browsecardetailspresenter browsecardetailspresenter) {
        int user_id= new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // AddToCompare receives the user id and the car id, in that order.
        Call<JsonObject> getaddCompare = retrofit_helper.getRetrofitBuilder().AddToCompare(user_id,id);
        getaddCompare.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject Jobject) {
                try {
                    Log.e("response",Jobject.toString());
                    Gson gson = new GsonBuilder().create();
                    AddtoCompareModel addtoCompareModel = gson.fromJson(Jobject,AddtoCompareModel.class);
                    if (addtoCompareModel.getErrorcode() == 0) {
                        // onCompareSuccess takes no arguments, so the server message is used only
                        // when the request fails.
                        browsecardetailspresenter.onCompareSuccess();
                    }else {
                        browsecardetailspresenter.onFailiture(addtoCompareModel.getMessage());
                    }
                } catch (JsonSyntaxException sd) {
                    sd.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> failedCall, String message) {
                browsecardetailspresenter.onFailiture(message);
            }

        },getaddCompare));
    }
}

/*
 * Fetches, adds, edits and deletes the signed-in user's vehicles and loads car make and model
 * lists, reporting each outcome to the Myvehiclespresenter passed into the call. The six request
 * methods follow one pattern: build a Call from Retrofit_Helper, wrap an anonymous
 * ResponseCallback in a ResponseHandler, and enqueue it, so results arrive later and not on
 * return. Each response is parsed with Gson into a model whose error code picks the path: 0 sends
 * the data to a presenter success method, any other code sends the server message to
 * onResFailiture. Transport errors reach onResFailiture as well. The class keeps no state between
 * calls.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.MyVehicle;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.DeleteVechicle;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MakeData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MakeDataModel;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MyVechicleData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleModelData;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Has no fields, so the single instance the presenter creates can serve any number of overlapping
 * requests.
 */
public class MyVehicleInteractorimpl implements Myvehicleinteractor {

    /**
     * Pairs AppLiterals.urls[i] with AppLiterals.cars[i] for each index of urls, so cars must be
     * at least as long as urls or the loop throws ArrayIndexOutOfBoundsException; every entry gets
     * the same fixed registration and variant.
     */
    @Override
    public void getMyvehicles(Myvehiclespresenter myvehiclespresenter) {
        // Builds a sample list; it is not passed on to the presenter.
        List<MyVehicle> vehicles = new ArrayList<>();
        MyVehicle myvehicle;
        for (int i = 0; i < AppLiterals.urls.length; i++) {
            myvehicle = new MyVehicle();
            myvehicle.setImagepath(AppLiterals.urls[i]);
            myvehicle.setVehiclename(AppLiterals.cars[i]);
            myvehicle.setRegno("KL 7 JB 5859");
            myvehicle.setVariant("Vitara Brezza ZDI");
            vehicles.add(myvehicle);
        }
    }

    /**
     * Requests the user's saved vehicles; with error code 0 the list, even an empty one, goes to
     * getCarlist along with the server message.
     */
    @Override
    public void requestGetVechicles(Context context, Myvehiclespresenter myvehiclespresenter) {

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        // The user id comes from shared preferences under USER_ID, with 0 passed as the default
        // argument.
        int userid = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getVechicle(userid);
        ResponseCallback callback=new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {

                // Only JsonSyntaxException is caught: when Gson cannot map the response, the stack
                // trace is printed and neither presenter callback runs, so the view gets no result
                // for this request.
                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    MyVechicleData data = gson.fromJson(response, MyVechicleData.class);
                    int status = data.getErrorcode();
                    if (status == 0) {
                        ArrayList<VechicleData> vechicleData = data.getVechicleData_arr();
                        // The size check only guards get(0) for the log line; it does not stop an
                        // empty list from reaching the presenter.
                        if (vechicleData.size() > 0) {
                            Log.e("variant", String.valueOf(vechicleData.get(0).getVariantid()));
                        }
                        myvehiclespresenter.getCarlist(vechicleData, data.getMessage());
                    } else {
                        myvehiclespresenter.onResFailiture(data.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Failures reported by the handler are passed on with their message unchanged,
                // through the same path as server error codes.
                myvehiclespresenter.onResFailiture(message);
            }
        };
        // This request passes false as ResponseHandler's first argument; every other request in
        // this class passes true.
        ResponseHandler handler = new ResponseHandler(false, context,callback , call);
        call.enqueue(handler);
    }

    /**
     * Loads the car model list for the user id and hands it to LoadCarModelList; this response
     * model exposes its code through getErrorCode.
     */
    @Override
    public void RequestLoadModel(Context context, Myvehiclespresenter myvehiclespresenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userid = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getVechicleModel(userid);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {

                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    VechicleModelData data = gson.fromJson(response, VechicleModelData.class);
                    int status = data.getErrorCode();
                    if (status == 0) {
                        ArrayList<CarModelData> modeldata = data.getCarModelData_arr();
                        // The first model is logged only when the list is non-empty; the list is
                        // passed on either way.
                        if (modeldata.size() > 0) {
                            Log.e("car model", String.valueOf(modeldata.get(0).getCarmodelname()));
                        }
                        myvehiclespresenter.LoadCarModelList(modeldata, data.getMessage());
                    } else {
                        myvehiclespresenter.onResFailiture(data.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    // As in the other callbacks, a malformed response ends here with no presenter
                    // call.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                myvehiclespresenter.onResFailiture(message);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, context,callback , call);
        call.enqueue(handler);
    }

    /**
     * A null or empty regno fails at once with "Enter Registration Number" and sends no request.
     * Any other string is sent as is, including one of spaces only: "" fails, " " is sent.
     */
    @Override
    public void RequestAddVechicle(Context context, int modelId, int variantId, int makeId, String regno, Myvehiclespresenter myvehiclespresenter) {
        if (regno != null && !regno.equals("")) {
            SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
            // The user id is read only after the registration check passes, so a rejected call
            // touches neither preferences nor the network.
            int userid = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            // The server takes the make as brand_id, then the model, the variant and the
            // registration number.
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().addVechicle(userid, makeId, modelId, variantId, regno);
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void getResponse(int statuscode, JsonObject response) {

                    try {
                        Log.e("response vechcle", response.toString());
                        Gson gson = new GsonBuilder().create();
                        MyVechicleData data = gson.fromJson(response, MyVechicleData.class);
                        int status = data.getErrorcode();
                        if (status == 0) {
                            ArrayList<VechicleData> vechicleData = data.getVechicleData_arr();
                            // The success toast appears only when the returned list is non-empty,
                            // using the context captured from the enclosing call; either way the
                            // list goes to getCarlist, the same success callback a plain fetch
                            // uses.
                            if (vechicleData.size() > 0) {
                                Log.e("variant", String.valueOf(vechicleData.get(0).getVariantid()));
                                Toast.makeText(context, "Your vehicle has been added successfully", Toast.LENGTH_SHORT).show();
                            }
                            myvehiclespresenter.getCarlist(vechicleData, data.getMessage());
                        } else {
                            myvehiclespresenter.onResFailiture(data.getMessage());
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {
                    myvehiclespresenter.onResFailiture(message);
                }
            };
            ResponseHandler handler = new ResponseHandler(true, context,callback , call);
            call.enqueue(handler);
        } else {
            myvehiclespresenter.onResFailiture("Enter Registration Number");
        }
    }

    /**
     * position is never sent to the server; the callback captures it and hands it back unchanged
     * through LoadAfterDeleted when the error code is 0.
     */
    @Override
    public void RequestDeleteVechicle(Context context, int vehicleid, int position, Myvehiclespresenter myvehiclespresenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userid = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().deleteVechicle(userid, vehicleid);
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {

                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    // The delete reply is read as DeleteVechicle, which carries only a code and
                    // message here, so no vehicle list is returned.
                    DeleteVechicle deleteVechicle = gson.fromJson(response, DeleteVechicle.class);
                    int status = deleteVechicle.getErrorCode();
                    if (status == 0) {
                        myvehiclespresenter.LoadAfterDeleted(position, deleteVechicle.getMessage());
                    } else {
                        myvehiclespresenter.onResFailiture(deleteVechicle.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                myvehiclespresenter.onResFailiture(message);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, context,responseCallback , call);
        call.enqueue(handler);
    }

    /**
     * Only userid, ownerId, vechicleid, modalId, variantId and vehicleno go to the server.
     * position, vechicleName and modelname stay local, and on success they are passed together
     * with the server's vehicle list to afterEditSuccess.
     */
    @Override
    public void RequestEditVechicle(Context context, int vechicleid, int modalId, int variantId, String vehicleno, int ownerId, int position, String vechicleName, String modelname, Myvehiclespresenter myvehiclespresenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int userid = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        // The server takes ownerId as brand_id and vechicleid as vehicle_id, then modalId,
        // variantId and vehicleno.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().editMyVechicle(userid, ownerId, vechicleid, modalId, variantId, vehicleno);
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {

                try {
                    Log.e("response edit vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    MyVechicleData data = gson.fromJson(response, MyVechicleData.class);
                    int status = data.getErrorcode();
                    // Error code 0 reaches afterEditSuccess; a non-zero code sends the server
                    // message to onResFailiture.
                    if (status == 0) {
                        ArrayList<VechicleData> vechicleData = data.getVechicleData_arr();
                        if (vechicleData.size() > 0) {
                            Log.e("variant", String.valueOf(vechicleData.get(0).getImage()));
                        }
                        // The values forwarded are the ones the caller supplied, not ones parsed
                        // from the response; only vechicleData comes from the server.
                        myvehiclespresenter.afterEditSuccess(position, variantId, vechicleName, modalId, modelname, vehicleno, vechicleData);
                    } else {
                        myvehiclespresenter.onResFailiture(data.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                myvehiclespresenter.onResFailiture(message);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, context,responseCallback , call);
        call.enqueue(handler);
    }

    /**
     * The make list needs no user id, so unlike the other requests this one reads no shared
     * preferences; results go to loadMakeList.
     */
    @Override
    public void rqstLoadMake(Context context, Myvehiclespresenter myvehiclespresenter) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getMakelist();
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {

                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    MakeDataModel data = gson.fromJson(response, MakeDataModel.class);
                    int status = data.getErrorcode();
                    if (status == 0) {
                        ArrayList<MakeData> makeData = data.getMakeData_arr();
                        // The first make is logged only when the list is non-empty.
                        if (makeData.size() > 0) {
                            Log.e("car make name", String.valueOf(makeData.get(0).getName()));
                        }
                        myvehiclespresenter.loadMakeList(makeData, data.getMessage());
                    } else {
                        myvehiclespresenter.onResFailiture(data.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // A transport failure on the make list is reported through the same onResFailiture
                // as every other request, so the view cannot tell which load failed.
                myvehiclespresenter.onResFailiture(message);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, context,responseCallback , call);
        call.enqueue(handler);
    }


}

/*
 * Runs the vehicle document network calls for the presenter: loading and uploading insurance and
 * pollution documents for one vehicle. Each method reads the user id from shared preferences,
 * builds a Retrofit call and enqueues it through a ResponseHandler that wraps an anonymous
 * ResponseCallback. Replies are parsed with Gson. An error code of 0 counts as success and is
 * passed on as a list plus message; any other code, and any transport error, goes to
 * onResFailiture. The upload methods also receive the screen's progress and image views and put
 * them back into the add-photo state whenever the upload does not succeed.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.LoadPollutionData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.UploadInsurance;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class MyvehicleDetailintractorImple implements MyvehicledetailIntractor {
    @Override
    public void requestInsuranceDoc(Context context, int vechicle_id, MyVehicleDetpresenter myVehicleDetpresenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        // If no user id is stored, 0 is used and sent to the server as is.
        int u_id = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> response = helper.getRetrofitBuilder().getInsuranceDoc(u_id, vechicle_id);

        ResponseCallback mresponseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject res) {
                try {
                    Log.e("response insurance", res.toString());
                    Gson gson = new GsonBuilder().create();
                    UploadInsurance mUploadInsurance = gson.fromJson(res, UploadInsurance.class);
                    // Error code 0 marks success; in both branches the server message goes along
                    // to the presenter.
                    if (mUploadInsurance.getErrorcode() == 0) {
                        ArrayList<InsuranceData> data=mUploadInsurance.getInsuranceData_arr();

                        myVehicleDetpresenter.LoadInsuranceList(data,mUploadInsurance.getMessage());


                    } else {
                        myVehicleDetpresenter.onResFailiture(mUploadInsurance.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    // A reply that does not fit UploadInsurance is only printed, so neither
                    // presenter callback fires and the screen gets no result.
                    e.printStackTrace();

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String e) {
                // Transport failures take the same presenter path as a non-zero error code,
                // carrying the handler's error text.
                myVehicleDetpresenter.onResFailiture(e);
            }


        };
        // The handler gets the call as well as the callback. It is built with true for both list
        // loads and with false for both uploads.
        ResponseHandler rh = new ResponseHandler(true,context, mresponseCallback,response);
        response.enqueue(rh);
    }

    /**
     * Same flow as requestInsuranceDoc, but it calls the pollution endpoint and parses into
     * LoadPollutionData.
     */
    @Override
    public void requestPollutionDoc(Context context, int vechicle_id, MyVehicleDetpresenter myVehicleDetpresenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int u_id = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> response = helper.getRetrofitBuilder().getPollutionDoc(u_id, vechicle_id);

        ResponseCallback mresponseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject res) {
                try {
                    Log.e("response pollution", res.toString());
                    Gson gson = new GsonBuilder().create();
                    LoadPollutionData mLoadPollutionData = gson.fromJson(res, LoadPollutionData.class);
                    if (mLoadPollutionData.getErrorcode() == 0) {
                        // The parsed pollution list goes to the presenter as received, together
                        // with the server message.
                        ArrayList<PollutionData> data=mLoadPollutionData.getPollutionData_arr();
                        myVehicleDetpresenter.LoadPollutionList(data,mLoadPollutionData.getMessage());



                    } else {

                        myVehicleDetpresenter.onResFailiture(mLoadPollutionData.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    // As with insurance, a parse failure ends here without any presenter callback.
                    e.printStackTrace();


                }

            }

            @Override
            public void getError(Call<JsonObject> call, String e) {

                myVehicleDetpresenter.onResFailiture(e);


            }


        };
        ResponseHandler rh = new ResponseHandler(true, context,mresponseCallback,response);
        response.enqueue(rh);
    }

    /**
     * Uploads one image file as a pollution document for the vehicle. The views passed in are
     * those showing the pending upload. Every path that does not end in success resets them to the
     * add state: frame enabled, preview and progress hidden, add icon shown.
     */
    @Override
    public void requestAddPollutionDoc(Context context, String path, int vechicle_id, MyVehicleDetpresenter myVehicleDetpresenter, ImageView pollu_addpreview_img, ImageView pollu_add_img,ProgressBar progress_img_pollu,FrameLayout layout_addphoto_pollu) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int u_id = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        // The ids are sent as plain-text multipart fields. For example, user 12 and vehicle 5
        // become the strings "12" and "5".
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(u_id));
        RequestBody vech_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(vechicle_id));
        List<MultipartBody.Part> images=new ArrayList<>();
        // A null path skips the request entirely and goes to the else branch, which resets the
        // views and reports "Image Not Found".
        if (path !=null) {
            File file_imgRegoFile= new File(path);
            RequestBody requestFrontImg =  RequestBody.create(MediaType.parse("image/*"), file_imgRegoFile);
            Log.d("Filename",file_imgRegoFile.getName());
            // The file is sent under the part name document[] with its own file name, so a path
            // ending in /DCIM/pol.jpg is sent as pol.jpg. The list holds only this one part.
            images.add( MultipartBody.Part.createFormData("document[]", file_imgRegoFile.getName(), requestFrontImg));
            Retrofit_Helper helper = new Retrofit_Helper();
            Call<JsonObject> response = helper.getRetrofitBuilder().UploadPollutionDoc(user_id,vech_id,images);

            ResponseCallback mresponseCallback = new ResponseCallback() {
                @Override
                public void getResponse(int code, JsonObject res) {
                    try {
                        Log.e("res insurance upload", res.toString());
                        Gson gson = new GsonBuilder().create();
                        LoadPollutionData mLoadPollutionData = gson.fromJson(res, LoadPollutionData.class);
                        if (mLoadPollutionData.getErrorcode() == 0) {
                            ArrayList<PollutionData> data=mLoadPollutionData.getPollutionData_arr();

                            Log.e("img link", String.valueOf(data.get(0).getImagelink()));

                            // On success only the frame is re-enabled here. The preview and
                            // progress views keep their current state while the presenter passes
                            // the new list to the view.
                            layout_addphoto_pollu.setEnabled(true);
                            myVehicleDetpresenter.LoadPollutionList(data,mLoadPollutionData.getMessage());

                        }else {
                            layout_addphoto_pollu.setEnabled(true);
                            pollu_addpreview_img.setVisibility(View.GONE);
                            progress_img_pollu.setVisibility(View.GONE);
                            pollu_add_img.setVisibility(View.VISIBLE);
                            myVehicleDetpresenter.onResFailiture(mLoadPollutionData.getMessage());

                        }

                    } catch (JsonSyntaxException e) {
                        // A parse failure resets the views but, unlike the other failure paths,
                        // does not notify the presenter.
                        e.printStackTrace();
                        layout_addphoto_pollu.setEnabled(true);
                        pollu_addpreview_img.setVisibility(View.GONE);
                        progress_img_pollu.setVisibility(View.GONE);
                        pollu_add_img.setVisibility(View.VISIBLE);


                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String e) {
                    // A transport error both resets the views and passes the error text to the
                    // presenter.
                    layout_addphoto_pollu.setEnabled(true);
                    pollu_addpreview_img.setVisibility(View.GONE);
                    progress_img_pollu.setVisibility(View.GONE);
                    pollu_add_img.setVisibility(View.VISIBLE);
                    myVehicleDetpresenter.onResFailiture(e);

                }


            };
            ResponseHandler rh = new ResponseHandler(false, context,mresponseCallback,response);
            response.enqueue(rh);

        } else {
            layout_addphoto_pollu.setEnabled(true);
            pollu_addpreview_img.setVisibility(View.GONE);
            progress_img_pollu.setVisibility(View.GONE);
            pollu_add_img.setVisibility(View.VISIBLE);
            myVehicleDetpresenter.onResFailiture("Image Not Found");

        }


    }

    /**
     * Does the same as requestAddPollutionDoc, but for insurance: the views come before the
     * presenter in the parameter list, the call goes to UploadInsuranceDoc, and the reply is
     * parsed as UploadInsurance.
     */
    @Override
    public void requestAddInsuranceDoc(Context Context, String path, int vechicle_id, ProgressBar progress_img_insu, ImageView insur_addpreview_img, ImageView insur_add_img, FrameLayout layout_addphoto, MyVehicleDetpresenter myVehicleDetpresenter) {

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(Context);
        int u_id = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(u_id));
        RequestBody vech_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(vechicle_id));
        List<MultipartBody.Part> images=new ArrayList<>();
        if (path !=null) {
            File file_imgRegoFile= new File(path);
            RequestBody requestFrontImg =  RequestBody.create(MediaType.parse("image/*"), file_imgRegoFile);
            Log.d("Filename",file_imgRegoFile.getName());
            images.add( MultipartBody.Part.createFormData("document[]", file_imgRegoFile.getName(), requestFrontImg));
            Retrofit_Helper helper = new Retrofit_Helper();
            Call<JsonObject> response = helper.getRetrofitBuilder().UploadInsuranceDoc(user_id,vech_id,images);

            ResponseCallback mresponseCallback = new ResponseCallback() {
                @Override
                public void getResponse(int code, JsonObject res) {
                    try {
                        Log.e("res insurance upload", res.toString());
                        Gson gson = new GsonBuilder().create();
                        UploadInsurance mUploadInsurance = gson.fromJson(res, UploadInsurance.class);
                        if (mUploadInsurance.getErrorcode() == 0) {
                            // The frame is re-enabled before the list is passed on; the other
                            // views are left untouched on success.
                            layout_addphoto.setEnabled(true);
                            ArrayList<InsuranceData> data=mUploadInsurance.getInsuranceData_arr();

                            Log.e("img link", String.valueOf(data.get(0).getImageLink()));
                            myVehicleDetpresenter.LoadInsuranceList(data,mUploadInsurance.getMessage());



                        }else {
                            layout_addphoto.setEnabled(true);
                            insur_add_img.setVisibility(View.VISIBLE);
                            insur_addpreview_img.setVisibility(View.GONE);
                            progress_img_insu.setVisibility(View.GONE);
                            myVehicleDetpresenter.onResFailiture(mUploadInsurance.getMessage());

                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        layout_addphoto.setEnabled(true);
                        insur_add_img.setVisibility(View.VISIBLE);
                        insur_addpreview_img.setVisibility(View.GONE);
                        progress_img_insu.setVisibility(View.GONE);

                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String e) {
                    layout_addphoto.setEnabled(true);
                    insur_add_img.setVisibility(View.VISIBLE);
                    insur_addpreview_img.setVisibility(View.GONE);
                    progress_img_insu.setVisibility(View.GONE);
                    myVehicleDetpresenter.onResFailiture(e);

                }


            };
            ResponseHandler rh = new ResponseHandler(false, Context,mresponseCallback,response);
            response.enqueue(rh);

        } else {
            // Here the failure is reported before the views are reset, the reverse of the
            // pollution branch. Both end in the same add state.
            myVehicleDetpresenter.onResFailiture("Image Not Found");
            insur_add_img.setVisibility(View.VISIBLE);
            insur_addpreview_img.setVisibility(View.GONE);
            progress_img_insu.setVisibility(View.GONE);
            layout_addphoto.setEnabled(true);

        }

    }
}

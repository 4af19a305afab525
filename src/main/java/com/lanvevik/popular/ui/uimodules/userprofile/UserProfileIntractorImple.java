/*
 * Sends the user-profile requests to the web service: changing the profile image, email or
 * username, uploading, listing and deleting license images, posting feedback and reloading the
 * profile. The parsed outcome goes back to a Userprofilepresenter. Each method gets a service from
 * a new Retrofit_Helper, builds a call and enqueues it wrapped in a ResponseHandler whose
 * ResponseCallback handles both the reply and the error. A reply is parsed with Gson into a model,
 * and an error code of 0 means success. Methods with no user id parameter read it from
 * SharedPreferenceHelper under USER_ID, falling back to 0. No state is kept between calls.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.HomePage.UserProfileData;
import com.lanvevik.popular.DataManager.Models.Profle.DeleteLicence;
import com.lanvevik.popular.DataManager.Models.Profle.FeedbackModel;
import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;
import com.lanvevik.popular.DataManager.Models.Profle.UserProfileImageData;
import com.lanvevik.popular.DataManager.Models.Profle.UserProfileLicenseData;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds no fields, so one instance can serve any number of requests; each call creates its own
 * Retrofit service and its own callback.
 */
public class UserProfileIntractorImple implements UserProfileIntractor {
    @Override
    public void changeProfileImage(Context context, String path, int UserId, ProgressBar progress_prof_img, Userprofilepresenter presenter) {
        // The upload is multipart, so the user id travels as its own text/plain part; an id of 42
        // is sent as the text "42".
        RequestBody ubody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserId));
        // A null path sends no request and reports "Image Not Found". A non-null path is not
        // checked for existence here.
        if (path!=null) {
            File file = new File(path);
            MultipartBody.Part issueImage;
            RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), file);
            Log.d("Filename", file.getName());
            // The form field name is "image", and the file's own name goes along as the filename,
            // for example "photo.jpg" for /sdcard/photo.jpg.
            issueImage = MultipartBody.Part.createFormData("image", file.getName(), fbody);
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().UploadUserProfileImage(ubody, issueImage);
            call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                @Override
                public void getResponse(int status, JsonObject object) {
                    try {
                        Log.e("response", object.toString());
                        Gson gson = new GsonBuilder().create();
                        UserProfileImageData userProfileImageData = gson.fromJson(object, UserProfileImageData.class);
                        // On success only the progress bar is hidden; the presenter gets no call
                        // in this branch.
                        if (userProfileImageData.getErrorcode() == 0) {
                            progress_prof_img.setVisibility(View.GONE);

                        } else {
                            progress_prof_img.setVisibility(View.GONE);
                            presenter.onFailiture(userProfileImageData.getMessage());
                        }
                    } catch (JsonSyntaxException e) { progress_prof_img.setVisibility(View.GONE);
                        e.printStackTrace();
                    }


                }

                @Override
                public void getError(Call<JsonObject> call, String errorMsg) {
                    progress_prof_img.setVisibility(View.GONE);
                    // A transport failure hides the bar and passes the handler's error text
                    // straight to the presenter.
                    presenter.onFailiture(errorMsg);
                }
            }, call));
        }
        else {
            presenter.onFailiture("Image Not Found");
            progress_prof_img.setVisibility(View.GONE);
        }
    }
    @Override
    public void requestUpdateEmail(Context context, Userprofilepresenter presenter, String email, int UserId, ProgressBar progress_email) {

        // Here the id and the new email go as plain arguments, with no multipart wrapping.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().UpdateEmail(UserId,email);
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    Log.e("email updated response",object.toString());
                    Gson gson = new GsonBuilder().create();
                    UserProfileData userProfileData = gson.fromJson(object, UserProfileData.class);
                    // On success the server's updated ProfileData and message go to
                    // loadUserprofileData, which is how the new email reaches the screen; this
                    // branch leaves progress_email as it is.
                    if (userProfileData.getErrorcode()==0){
                        ProfileData profileData = userProfileData.getProfileData();
                        Log.e("email", String.valueOf(profileData.getEmail()));
                        presenter.loadUserprofileData(userProfileData.getMessage(),profileData);
                    }
                    else {
                        progress_email.setVisibility(View.GONE);
                        presenter.onFailiture(userProfileData.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    progress_email.setVisibility(View.GONE);
                    e.printStackTrace();}
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // In this method a transport error hides the bar but sends no message to the
                // presenter.
                progress_email.setVisibility(View.GONE);

            }
        },call));
    }
    @Override
    public void requestUpdateUsername(Context context, Userprofilepresenter presenter, String name, int UserId, ProgressBar progress_email) {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().updateuserName(UserId,name);
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    Log.e("updated response",object.toString());
                    Gson gson = new GsonBuilder().create();
                    UserProfileData userProfileData = gson.fromJson(object, UserProfileData.class);
                    if (userProfileData.getErrorcode()==0){
                        ProfileData profileData = userProfileData.getProfileData();
                        // The returned username is cached under USER_NAME, so later reads of that
                        // key get the new name without another profile request.
                        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
                        sharedPreferenceHelper.putString(AppLiterals.PreferenceKeys.USER_NAME, String.valueOf(profileData.getUsername()));
                        Log.e("uname", String.valueOf(profileData.getUsername()));
                        presenter.loadUserprofileData(userProfileData.getMessage(),profileData);
                    }
                    else {
                        progress_email.setVisibility(View.GONE);
                        presenter.onFailiture(userProfileData.getMessage());
                    }
                } catch (Exception e) { progress_email.setVisibility(View.GONE);
                    e.printStackTrace();}

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // As in the email update, an error only hides the bar and tells the presenter
                // nothing.
                progress_email.setVisibility(View.GONE);

            }
        },call));
    }

    @Override
    public void requestUploadLisence(Context context, ArrayList<String> fileset, Userprofilepresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        // The id comes from preferences instead of a parameter; with no stored id the request goes
        // out with 0.
        int UserId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserId));
        List<MultipartBody.Part> issueImage = new ArrayList<>();
        // An empty list sends nothing and reports "Image Not Found" through the presenter.
        if (fileset.size()>0) {
            for (int i=0;i<fileset.size();i++){
                File file = new File(fileset.get(i));

                RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d("Filename",file.getName());
                // Every file is added under the same "image[]" part name, so one request carries
                // them all as an array; three paths give three parts.
                issueImage.add(MultipartBody.Part.createFormData("image[]", file.getName(), fbody));

            }
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().UploadLisence(userid,issueImage);
            call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
                @Override
                public void getResponse(int status, JsonObject object) {
                    try {
                        Log.e("add_licence_response",object.toString());
                        Gson gson = new GsonBuilder().create();
                        UserProfileData userProfileData = gson.fromJson(object, UserProfileData.class);
                        // On success the returned profile, including its license flag, refreshes
                        // the screen through loadUserprofileData.
                        if (userProfileData.getErrorcode()==0){
                            ProfileData profileData = userProfileData.getProfileData();
                            Log.e("is_lisence", String.valueOf(profileData.getIsLicense()));
                            presenter.loadUserprofileData(userProfileData.getMessage(),profileData);
                        }
                        else {
                            // A server-side error code passes the server's own message to the
                            // presenter.
                            presenter.onFailiture(userProfileData.getMessage());
                        }
                    } catch (JsonSyntaxException e) { e.printStackTrace();
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String errorMsg) {
                    presenter.onFailiture(errorMsg);

                }
            },call));

        }
        else {
            presenter.onFailiture("Image Not Found");
        }
    }

    @Override
    public void requestLoadLicense(Context context, Userprofilepresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int UserId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // The service fetches this user's license images by the stored id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getLicensePic(UserId);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    Log.e("response reload",object.toString());
                    Gson gson = new GsonBuilder().create();
                    UserProfileLicenseData userProfileLicenseData = gson.fromJson(object, UserProfileLicenseData.class);
                    // On success the whole license list and the message go to LoadLicenseDatas;
                    // the log line reads the first entry's image link.
                    if (userProfileLicenseData.getErrorcode()==0){
                        ArrayList<LicenseData> licenseData = userProfileLicenseData.getLicenseData();
                        Log.e("is_lisence", String.valueOf(licenseData.get(0).getImagelink()));
                        presenter.LoadLicenseDatas(licenseData,userProfileLicenseData.getMessage());
                    }
                    else {
                        presenter.onFailiture(userProfileLicenseData.getMessage());
                    }
                } catch (JsonSyntaxException e) { e.printStackTrace();

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                presenter.onFailiture(errorMsg);

            }
        },call));
    }

    @Override
    public void requestDeleteLicense(Context context, int Imageid, int pos, ArrayList<LicenseData> licenseDatas, Userprofilepresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int UserId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().deleteLicense(UserId,Imageid);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    Log.e("delete license response",object.toString());
                    Gson gson = new GsonBuilder().create();
                    DeleteLicence deleteLicence = gson.fromJson(object, DeleteLicence.class);
                    if (deleteLicence.getErrorcode()==0){
                        // This branch runs only when the server confirms the delete, so the local
                        // list changes only after that.
                        presenter.ReLoadLicenseDatas(deleteLicence.getMessage(),pos,licenseDatas);
                    }
                    else {
                      presenter.onFailiture(deleteLicence.getMessage());
                    }
                } catch (JsonSyntaxException e) { e.printStackTrace();

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                presenter.onFailiture(errorMsg);

            }
        },call));
    }
    @Override
    public void CallFeedbackApiRqst(Context context, String feedback, Userprofilepresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int UserId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // The feedback text is posted with the stored user id as plain arguments.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().postFeedBack(UserId,feedback);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    Log.e("response reload",object.toString());
                    Gson gson = new GsonBuilder().create();
                    FeedbackModel feedbackModel = gson.fromJson(object, FeedbackModel.class);
                    // getErrorcode here returns an object, so intValue unboxes it before the
                    // compare with 0.
                    if (feedbackModel.getErrorcode().intValue()==0){
                        // On success a snackbar is shown directly from here with a fixed message;
                        // the presenter is not called.
                        Uipopuphelper.showSnackbar("Feedback submitted successfully",context);
                    }
                    else {
                        presenter.onFailiture(feedbackModel.getMessage());
                    }
                } catch (JsonSyntaxException e) { e.printStackTrace();

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                presenter.onFailiture(errorMsg);

            }
        },call));
    }
    @Override
    public void requestReloadProfile(Context context, Userprofilepresenter presenter) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        int UserId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // Fetches the profile fresh for the stored id and then takes the same success path through
        // loadUserprofileData as the email, username and license updates.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getUserProfile(UserId);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    Log.e("response reload",object.toString());
                    Gson gson = new GsonBuilder().create();
                    UserProfileData userProfileData = gson.fromJson(object, UserProfileData.class);
                    if (userProfileData.getErrorcode()==0){
                        ProfileData profileData = userProfileData.getProfileData();
                        Log.e("is_lisence", String.valueOf(profileData.getIsLicense()));
                        presenter.loadUserprofileData(userProfileData.getMessage(),profileData);
                    }
                    else {
                        presenter.onFailiture(userProfileData.getMessage());
                    }
                } catch (JsonSyntaxException  e) { e.printStackTrace();

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Failures here reach the presenter the same way as in the other stored-id
                // requests.
                presenter.onFailiture(errorMsg);

            }
        },call));
    }


}

/*
 * Validates the login form and, if it passes, sends the capitalised name, mobile number, device
 * type and Firebase token to the login service. Each failed check and each network error goes to
 * onFailureCallback with a message. A reply with error code 0 goes to onSuccesscallback with its
 * login data; any other code sends the server's message to onFailureCallback.
 */
package com.lanvevik.popular.ui.uimodules.login;

import android.content.Context;
import android.util.Log;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Models.LoginPage.LoginData;
import com.lanvevik.popular.DataManager.Models.LoginPage.LoginResponseData;

import retrofit2.Call;

public class Logininteractorimpl implements LoginInteractor {

    @Override
    public void validate(Context mcontext, String name, String mobilenumber, Loginpresenter loginpresenter) {
        // Checks run in order (name present, number present, number length), and only the first
        // failure is reported. Neither input may be null.
        if (!name.equalsIgnoreCase("")) {
            // Only the first letter is upper-cased: "john" becomes "John", and "jOHN" becomes
            // "JOHN".
            String firstCap = name.substring(0, 1).toUpperCase() + name.substring(1);

            if (!mobilenumber.equalsIgnoreCase("")) {
                // Exactly ten characters are required and the characters are not checked, so
                // "98765 4321" passes.
                if (mobilenumber.length() == 10) {

                    Retrofit_Helper retrofitbuilderobject = new Retrofit_Helper();
                    Call<JsonObject> loginresponce = retrofitbuilderobject.getRetrofitBuilder().getLoginResponse(
                            firstCap,
                            mobilenumber,
                            "android",
                            FirebaseInstanceId.getInstance().getToken()
                    );

                    loginresponce.enqueue(new ResponseHandler(true, mcontext, new ResponseCallback() {
                        @Override
                        public void getResponse(int errorCode, JsonObject response) {

                            try {
                                Log.e("msg", response.toString());
                                Log.e("msg", response.toString());
                                // If the JSON does not match LoginResponseData, the exception is
                                // printed and neither callback runs, so the screen gets no result.
                                LoginResponseData userLogin = new GsonBuilder().create().fromJson(response, LoginResponseData.class);
                                // The errorCode field in the body decides the outcome, not the
                                // HTTP status; on success the message passed on is always
                                // "Success".
                                if (userLogin.getErrorCode() == 0) {
                                    LoginData loginData = userLogin.getLoginData();
                                    loginpresenter.onSuccesscallback("Success", loginData, mobilenumber);
                                } else {
                                    loginpresenter.onFailureCallback(userLogin.getMessage());
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void getError(Call<JsonObject> call, String error) {
                            loginpresenter.onFailureCallback(error);
                        }
                    }, loginresponce));
                } else {
                    loginpresenter.onFailureCallback("Invalid mobile number");
                }
            } else {
                loginpresenter.onFailureCallback("Please enter the mobile number");
            }
        } else {
            loginpresenter.onFailureCallback("Please enter the name");
        }
    }
}

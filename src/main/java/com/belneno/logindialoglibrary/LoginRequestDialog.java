/*
 * A bottom-sheet login form that takes a name and a 10-digit mobile number and runs a chain of
 * asynchronous web calls before handing off to OTP verification. Submit calls callLoginApiNormal,
 * which posts to the first login service; on error code 0 it keeps the returned LoginData and
 * checks the stored session id. With no stored id it fetches a session and then logs in to the
 * second (rest/...) service; with one it first logs that session out. Login that is refused with
 * success 0 leads to registration. Either successful path saves session, customer and contact
 * details to shared preferences and then calls success, which opens VerifyTOP. The session id,
 * LoginData and preference helper are fields shared by these callbacks.
 */
package com.belneno.logindialoglibrary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.belneno.logindialoglibrary.DataModel.LoginData;
import com.belneno.logindialoglibrary.DataModel.LoginForbiddenMainData;
import com.belneno.logindialoglibrary.DataModel.LoginMain;
import com.belneno.logindialoglibrary.DataModel.LoginResponseData;
import com.belneno.logindialoglibrary.DataModel.LogoutMain;
import com.belneno.logindialoglibrary.DataModel.RegisterDataMain;
import com.belneno.logindialoglibrary.DataModel.SessionIdMain;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

/**
 * The fields carry state between the chained callbacks: sessionId is replaced by each session
 * fetch, and logindata is set by the first login and read later by success.
 */
@SuppressLint("ValidFragment")
public class LoginRequestDialog extends BottomSheetDialogFragment {
    Button button_submit;
    EditText edt_user_name, edt_mob_num;
    String name, mobilenumber, user_name;
    String divice;
    /**
     * Starts empty so the no-argument constructor still has a non-null token to send.
     */
    String divice_token = "";
    int user_id, otp;
    FrameLayout root_lin;
    SharedPreferenceHelper sharedPreferenceHelper;
    UserNameListener userNameListener;
    String sessionId = "";
    LoginData logindata;
    String custamorid;


    /**
     * A recreated fragment comes through this constructor, so only the device token restored in
     * onCreate is set; the listener is only set through the two-argument constructor.
     */
    public LoginRequestDialog() {
    }

    @SuppressLint("ValidFragment")
    public LoginRequestDialog(String device_token, UserNameListener userNameListener) {
        this.divice_token = device_token;
        this.userNameListener = userNameListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is present only when the fragment is being recreated, and it brings back
        // the token written in onSaveInstanceState under the same key.
        if (savedInstanceState != null) {
            divice_token = savedInstanceState.getString("divice_token");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("divice_token", divice_token);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_bottomdialog_login, container, false);
        button_submit = v.findViewById(R.id.button_submit);
        edt_mob_num = v.findViewById(R.id.edt_mob_num);
        edt_user_name = v.findViewById(R.id.edt_user_name);
        root_lin = v.findViewById(R.id.root_lin);
        // Adjust-pan moves the window up rather than resizing it, so the keyboard does not cover
        // the input fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLoginApiNormal();
            }
        });
        return v;
    }

    //get session Id
    private void callApiSessionId() {

        // Fetches a new session using the current sessionId (possibly empty) and then chains
        // straight into callApiLogin with the id it returns.
        Retrofit_Helper_New helper = new Retrofit_Helper_New(sessionId);
        Call<JsonObject> call = helper.getRetrofitBuilder().getSessionId("feed/rest_api/session");
        call.enqueue(new ResponseHandlerNew(true, getContext(), new ResponseCallbackNew() {
            @Override
            public void getResponse(int errorCode, JsonObject responseObject) {
                // toString of a JSON number such as 1 gives "1", so this parses; a quoted value
                // would keep its quotes and make parseInt throw.
                int success = Integer.parseInt(responseObject.get("success").toString());
                Log.e("success", "" + responseObject.get("success"));
                Log.e("XXXX sessionId opencart", "" + responseObject);

                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                SessionIdMain sessionIdMain = gson.fromJson(responseObject, SessionIdMain.class);

                // This overwrites the field, so callApiLogin, and the values saved after it, use
                // the new session rather than the old one.
                sessionId = sessionIdMain.getData().getSession();
                callApiLogin();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));
    }


    /**
     * Validates the two fields, and only when both pass does it start the remote chain.
     */
    public void callLoginApiNormal() {
        String userName = edt_user_name.getText().toString().trim();
        mobilenumber = edt_mob_num.getText().toString().trim();


        // An empty name ends the method with no message and no call.
        if (userName.equalsIgnoreCase("")) {

        } else {
            // Capitalises only the first letter, e.g. "ravi" becomes "Ravi"; the rest keeps its
            // case. The string has at least one character here, because the empty case was handled
            // above.
            name = userName.substring(0, 1).toUpperCase() + userName.substring(1);

            if (mobilenumber.equalsIgnoreCase("")) {
                failture("Please enter the mobile number");

            } else {
                // Only the length is checked: any 10-character trimmed string passes, and 9 or 11
                // characters show "Invalid mobile number".
                if (mobilenumber.length() == 10) {
                    Retrofit_Helper helper = new Retrofit_Helper();
                    // Sends the capitalised name, the trimmed number, the fixed platform "android"
                    // and the device token.
                    Call<JsonObject> call = helper.getRetrofitBuilder().getLoginResponse(name, mobilenumber, "android", divice_token);
                    call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
                        @Override
                        public void getResponse(int errorCode, JsonObject responseObject) {
                            // The dialog may have been detached by the time the reply arrives, so
                            // it stops here before it touches preferences or shows a toast.
                            if (getContext() == null) {
                                return;
                            }
                            try {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                Gson gson = gsonBuilder.create();
                                LoginResponseData loginResponseData = gson.fromJson(responseObject, LoginResponseData.class);
                                // An error code of 0 means the first login succeeded; any other
                                // value shows the server message as a toast.
                                if (loginResponseData.getErrorCode() == 0) {

                                    logindata = loginResponseData.getLoginData();

                                    sharedPreferenceHelper = new SharedPreferenceHelper(getContext());
                                    // The stored session decides the path: empty leads to fetch
                                    // session and then login; non-empty leads to logout, then
                                    // fetch session, then login. The helper is created here, and
                                    // callApiForRegister relies on it existing later.
                                    sessionId = sharedPreferenceHelper.getString(Constants.PreferenceKeys.sessionId, "");
                                    if (sessionId.length() == 0) {
                                        callApiSessionId();
                                    } else {
                                        callApiLogout();
                                    }

                                } else {
                                    failture(loginResponseData.getMessage());
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void getError(Call<JsonObject> call, String error) {

                        }
                    }, call));

                } else {
                    failture("Invalid mobile number");
                }
            }
        }
    }

    /**
     * The message parameter is not read; only data and the mobile number reach the next dialog.
     */
    public void success(String message, LoginData data) {
        if (getActivity() == null) {
            return;
        }

        try {
            // The dismiss is wrapped so that a failure to close this sheet does not stop the OTP
            // dialog from opening.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The OTP arrives Base64-encoded and is decoded to a string before it goes to VerifyTOP,
        // together with the session id that is current at this point.
        byte[] valueDecoded = Base64.decode(data.getOtp().getBytes(), Base64.DEFAULT);
        VerifyTOP verifyTOP = new VerifyTOP(data.getUser_name(), data.getUserid(), new String(valueDecoded), mobilenumber, data.getIsEmployee(), userNameListener, sessionId);
        verifyTOP.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), verifyTOP.getTag());
    }

    public void failture(String message) {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    //Logout in Opencart API
    private void callApiLogout() {
        // Logs out the stored session; on most replies it goes on to fetch a fresh session.
        Retrofit_Helper_New helper = new Retrofit_Helper_New(sessionId);
        Call<JsonObject> call = helper.getRetrofitBuilder().userLogout("rest/logout/logout");
        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, JsonObject responseObject) {
                Log.e("errorcode", "" + errorCode);
                Log.e("success", "" + responseObject.get("success"));
                Log.e("XXXX Logout opencart", "" + responseObject);


                int success = Integer.parseInt(responseObject.get("success").toString());
                Log.e("success", "" + responseObject.get("success"));
                // With 404, 403 or 400 it continues only when success is 0; any other status
                // always continues to the session fetch.
                if (errorCode == 404 || errorCode == 403 || errorCode == 400) {
                    if (responseObject != null && success == 0) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        LogoutMain logoutMain = gson.fromJson(responseObject, LogoutMain.class);
                        callApiSessionId();
                    }
                } else {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    LogoutMain logoutMain = gson.fromJson(responseObject, LogoutMain.class);
                    callApiSessionId();

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("error", "" + error);

            }
        }, call));
    }

    //Login with User Credential in Opencart
    //   User name =mobile number@mail.example
//password =mobile number#
    //if account is not created, register
    private void callApiLogin() {
        String user_name = edt_mob_num.getText().toString();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("email", user_name + "@mail.example");
        jsonObject1.addProperty("password", user_name + "#");
        jsonObject1.toString();
        Retrofit_Helper_New helper = new Retrofit_Helper_New(sessionId);

        Call<JsonObject> call = helper.getRetrofitBuilder().userLogin("rest/login/login", jsonObject1);

        call.enqueue(new ResponseHandlerNew(true, getContext(), new ResponseCallbackNew() {
            @Override
            public void getResponse(int errorCode, JsonObject responseObject) {
                if (getContext() == null) {
                    return;
                }
                try {
                    Log.e("XXXX Login Opencart", "" + responseObject);
                    // Only 200 and 403 are handled; any other status does nothing.
                    if (errorCode == 200) {

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        LoginMain loginMain = gson.fromJson(responseObject, LoginMain.class);
                        Log.e("customer_id", loginMain.getData().getCustomerId());
                        // On success the new session id is stored with the customer details, so
                        // the next submit takes the logout path.
                        if (loginMain.getSuccess() == 1) {
                            sharedPreferenceHelper = new SharedPreferenceHelper(getContext());
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, sessionId);
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.customerId, loginMain.getData().getCustomerId());
                            custamorid = loginMain.getData().getCustomerId();
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.firstName, loginMain.getData().getFirstname());
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.mobileNo, loginMain.getData().getTelephone());
                            success("", logindata);
                        }

                    } else if (errorCode == 403) {
                        // A 403 reply is read in its own shape; success 0 is taken to mean no
                        // account exists, so registration follows.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        LoginForbiddenMainData loginForbiddenMainData = gson.fromJson(responseObject, LoginForbiddenMainData.class);
                        int success = loginForbiddenMainData.getSuccess();

                        if (success == 0) {
                            callApiForRegister();
                        } else {
                            Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();

                        }
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("error_message", error);


            }
        }, call));
    }


    /* call this api only if account is not created for this mobile number */
    public void callApiForRegister() {

        // The registration body uses the name field for both first and last name, and the same
        // email and password that callApiLogin derives from the mobile number.
        String user_name = edt_mob_num.getText().toString();
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("firstname", edt_user_name.getText().toString());
        paramObject.addProperty("lastname", edt_user_name.getText().toString());
        paramObject.addProperty("email", user_name + "@mail.example");
        paramObject.addProperty("password", user_name + "#");
        paramObject.addProperty("confirm", user_name + "#");
        paramObject.addProperty("telephone", user_name);
        paramObject.addProperty("agree", "1");

        // Produces custom_field {"account": {"1": "+5551234567"}} for mobile 5551234567.
        JsonObject custom = new JsonObject();
        custom.addProperty("1", "+" + user_name);

        JsonObject account = new JsonObject();
        account.add("account", custom);

        paramObject.add("custom_field", account);

        paramObject.toString();
        Retrofit_Helper_New helper = new Retrofit_Helper_New(sessionId);
        Call<JsonObject> call = helper.getRetrofitBuilder().userRegistration("rest/register/register", paramObject);
        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, JsonObject responseObject) {
                try {
                    Log.e("XXXX registra opencart", "" + responseObject);

                    if (errorCode == 200) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        RegisterDataMain loginMain = gson.fromJson(responseObject, RegisterDataMain.class);
                        if (loginMain.getSuccess() == 1) {
                            // This reuses the helper created in the first login callback, which
                            // always runs before registration in this chain.
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.customerId, loginMain.getData().getCustomerId() + "");
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.firstName, loginMain.getData().getFirstname());
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.mobileNo, loginMain.getData().getTelephone());
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, sessionId);
                            success("", logindata);
                        }

                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("error_message", error);


            }
        }, call));
    }

}

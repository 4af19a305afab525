/*
 * Runs the login screen. The entered name and mobile number go to the presenter, whose result
 * comes back through onSuccess or onFailure. After a success the activity works against a second
 * REST service: it gets a session (logging out a saved one first), logs in with credentials
 * derived from the mobile number, registers the customer when login is refused, and then opens the
 * OTP screen. Each response callback starts the next call, and the steps share sessionId,
 * MloginData and Mmobilenumber through fields. The skip button goes straight to the home screen.
 */
package com.lanvevik.popular.ui.uimodules.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.belneno.logindialoglibrary.DataModel.LoginForbiddenMainData;
import com.belneno.logindialoglibrary.DataModel.LoginMain;
import com.belneno.logindialoglibrary.DataModel.LogoutMain;
import com.belneno.logindialoglibrary.DataModel.RegisterDataMain;
import com.belneno.logindialoglibrary.DataModel.SessionIdMain;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.LoginPage.LoginData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.popular.ui.uimodules.Otp.OTPActivity;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LoginActivity extends BaseActivity implements LoginView {


    private static final String TAG = "LoginActivity";

    String divice_type = "android", tokenFirebase;

    /**
     * Request code used by checkAndRequestPermissions; the request in onCreate and the check in
     * onRequestPermissionsResult use 112 instead.
     */
    int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.button_skip)
    Button button_skip;
    @BindView(R.id.editText_name)
    AppCompatEditText editText_name;
    @BindView(R.id.editText_mob)
    AppCompatEditText editText_mob;
    @BindView(R.id.txt_otp_instruc)
    TextView txt_otp_instruc;

    /**
     * Created in onCreate with this activity as its view, so its results arrive in onSuccess or
     * onFailure.
     */
    Loginpresenter loginpresenter;
    /**
     * Kept from onSuccess for the later asynchronous steps; success() reads MloginData and
     * Mmobilenumber when it builds the OTP intent.
     */
    LoginData MloginData;
    String Mmessage;
    String Mmobilenumber;
    /**
     * Customer id from a successful second login; it is set nowhere else.
     */
    String custamorid;
    /**
     * Created in onSuccess before any API call starts, and recreated on login success; the logout
     * and register callbacks depend on it being set already.
     */
    SharedPreferenceHelper sharedPreferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The layout must be set on the line above, because binding looks the views up in it; a
        // missing required view throws here.
        ButterKnife.bind(this);

        //get the firebase token
        tokenFirebase = FirebaseInstanceId.getInstance().getToken();

        //initialise the fonts
        Typeface font_roboto_meduim = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface font_roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface font_roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface font_roboto_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Typeface font_roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        //Set the fonts
        txt_otp_instruc.setTypeface(font_roboto_regular);

        //presener call
        loginpresenter = new Loginpresenterimpl(this);

        //request for permisssion s
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS},
                112);
    }

    /**
     * Skip bypasses login entirely and finishes this activity, so Back does not return to the
     * login screen.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.button_skip)
    void gotoHomeScreen() {
        Intent goHomePage = new Intent(this, HomeNewActivity.class);
        startActivity(goHomePage);
        finish();
    }

    /**
     * The name is trimmed, but the mobile number is passed exactly as typed, so any spaces count
     * toward its length.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fab_login)
    void initValidate() {
        String name = editText_name.getText().toString().trim();
        String mobnumber = editText_mob.getText().toString();
        loginpresenter.initValidation(LoginActivity.this, name, mobnumber);
    }


    /**
     * The OTP arrives Base64-encoded in LoginData and is decoded with the default charset (for
     * example "MTIzNA==" becomes "1234"). It is passed with the user id, name, mobile number and
     * employee flag to OTPActivity; this activity stays open, so Back returns here.
     */
    private void success() {
        byte[] data = Base64.decode((MloginData.getOtp()).getBytes(), Base64.DEFAULT);
        String text = new String(data);
        Intent OTPpopupIntent = new Intent(this, OTPActivity.class);
        OTPpopupIntent.putExtra("user_id", MloginData.getUserid());
        OTPpopupIntent.putExtra("otp", text);
        OTPpopupIntent.putExtra("user_name", MloginData.getUser_name());
        OTPpopupIntent.putExtra("mob_number", Mmobilenumber);
        OTPpopupIntent.putExtra("isemployee", MloginData.isEmployee());
        startActivity(OTPpopupIntent);
    }

    /**
     * Saves the first login result for success(), then checks for a saved session. With none, a
     * new session is fetched and login follows. With one, that session is logged out first, and
     * the logout callback then fetches a new session.
     */
    @Override
    public void onSuccess(String message, LoginData loginData, String mobile) {
        this.Mmessage = message;
        this.MloginData = loginData;
        this.Mmobilenumber = mobile;
        sharedPreferenceHelper = new SharedPreferenceHelper(LoginActivity.this);
        // The empty default means no session has been saved yet.
        sessionId = sharedPreferenceHelper.getString(Constants.PreferenceKeys.sessionId, "");
        if (sessionId.length() == 0) {
            callApiSessionId();
        } else {
            callApiLogout();
        }
    }


    /**
     * Validation and server messages are shown in a snackbar; no state is changed.
     */
    @Override
    public void onFailure(String message) {
        Uipopuphelper.showSnackbar(message, LoginActivity.this);
    }


    /**
     * Collects only the SMS permissions not yet granted and asks for them in one request. Returns
     * true when all three are already granted, and false when a request was made; that result
     * arrives later in onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        int send_sms = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        int receive_sms = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        int read_sms = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (receive_sms != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (read_sms != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (send_sms != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.
                    toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Reacts only to the request made in onCreate (code 112), reading the grant result of the
     * first permission asked, READ_SMS, when the result array is not empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            int auto_otp = 0;
            if (grantResults.length > 0) {
                auto_otp = grantResults[0];
            }
        }
    }

    /**
     * Session token for the second REST service. Each call passes it to Retrofit_Helper_New;
     * callApiSessionId fills it, and the logout path empties it. An empty value means no session.
     */
    String sessionId = "";

    /**
     * Asks for a new session with the current sessionId. On a non-error code the session is read
     * from data.session into the field and login starts, so callApiLogin runs with the fresh
     * session.
     */
    private void callApiSessionId() {
        Call<JsonObject> gethomebanner = new Retrofit_Helper_New(sessionId).getRetrofitBuilder().getSessionId("feed/rest_api/session");
        gethomebanner.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int errorCode, JsonObject response) {

                Log.e("XXXX sessionId opencart", "" + response);
                // Integer.parseInt needs the success field as a bare number; a quoted or missing
                // value throws at this point.
                int success2 = Integer.parseInt(response.get("success").toString());
                Log.e("success", "" + response.get("success"));

                // On 400, 403 or 404 with success 0, the stored login flags and user details are
                // reset, and the chain stops here without a session or login.
                if (errorCode == 404 || errorCode == 403 || errorCode == 400) {
                    if (response != null && success2 == 0) {
                        //errorhandle
                        SharedPreferenceHelper Sharedpreference = new SharedPreferenceHelper(LoginActivity.this);
                        Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                        Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false);
                        Sharedpreference.putString(AppLiterals.PreferenceKeys.USER_NAME, "");
                        Sharedpreference.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
                        Sharedpreference.putInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                    }
                } else {

                    // Any other code is treated as a session grant and parsed with Gson.
                    SessionIdMain sessionIdMain = new GsonBuilder().create().fromJson(response, SessionIdMain.class);

                    sessionId = sessionIdMain.getData().getSession();
                    callApiLogin();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, gethomebanner));
    }

    /**
     * Logs out the session that onSuccess found saved, then fetches a new session, which in turn
     * triggers login.
     */
    private void callApiLogout() {
        Call<JsonObject>
                gethomebanner = new Retrofit_Helper_New(sessionId).getRetrofitBuilder()
                .userLogout("rest/logout/logout");
        gethomebanner.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, JsonObject response) {
                // A 400 takes the else branch: the saved session id is cleared and a new session
                // is requested.
                if (errorCode != 400) {
                    Log.e("errorcode", "" + errorCode);
                    Log.e("success", "" + response.get("success"));
                    Log.e("XXXX Logout opencart", "" + response);
                    int success2 = Integer.parseInt(response.get("success").toString());
                    Log.e("success", "" + response.get("success"));
                    if (errorCode == 404 || errorCode == 403 || errorCode == 400) {
                        // With success 0, the local login state, the saved session id and the
                        // in-memory id are all cleared before a new session is fetched.
                        if (response != null && success2 == 0) {
                            //errorhandle
                            SharedPreferenceHelper Sharedpreference = new SharedPreferenceHelper(LoginActivity.this);
                            Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                            Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false);
                            Sharedpreference.putString(AppLiterals.PreferenceKeys.USER_NAME, "");
                            Sharedpreference.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
                            Sharedpreference.putInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, "");
                            sessionId = "";
                            callApiSessionId();
                        }
                    } else {
                        // Any other code counts as a completed logout; sessionId is emptied so the
                        // next session request starts without one.
                        LogoutMain userLogin = new GsonBuilder().create().fromJson(response, LogoutMain.class);
                        sessionId = "";
                        callApiSessionId();
                    }
                } else {
                    sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, "");
                    callApiSessionId();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Network errors are only logged; the chain stops and login never runs.
                Log.e("error", "" + error);
            }
        }, gethomebanner));
    }

    private void callApiLogin() {

        String mobile = editText_mob.getText().toString();
        JsonObject params = new JsonObject();
        params.addProperty("email", mobile + "@mail.example");
        params.addProperty("password", mobile + "#");
        String json_params = params.toString();
        Call<JsonObject>
                gethomebanner = new Retrofit_Helper_New(sessionId).getRetrofitBuilder()
                .userLogin("rest/login/login", params);
        gethomebanner.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int errorCode, JsonObject response) {

                try {
                    Log.e("XXXX Login Opencart", "" + response);
                    int success2 = Integer.parseInt(response.get("success").toString());
                    Log.e("success", "" + response.get("success"));
                    // The error branch only resets local state; the switch below still runs, so a
                    // 403 also reaches the register case.
                    if (errorCode == 404 || errorCode == 403 || errorCode == 400) {
                        if (response != null && success2 == 0) {
                            //errorhandle
                            SharedPreferenceHelper Sharedpreference = new SharedPreferenceHelper(LoginActivity.this);
                            Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                            Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false);
                            Sharedpreference.putString(AppLiterals.PreferenceKeys.USER_NAME, "");
                            Sharedpreference.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
                            Sharedpreference.putInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                        }
                    }

                    switch (errorCode) {
                        case 200:
                            LoginMain userLogin = new GsonBuilder().create().fromJson(response, LoginMain.class);
                            Log.e("customer_id", userLogin.getData().getCustomerId());
                            // On 200 with success 1, the session id, customer id, first name and
                            // phone are saved, and then success() opens the OTP screen. Saving the
                            // session here is what makes a later onSuccess log it out first. A 200
                            // with success 0 does nothing.
                            if (userLogin.getSuccess() == 1) {
                                //login
                                sharedPreferenceHelper = new SharedPreferenceHelper(LoginActivity.this);
                                sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, sessionId);
                                sharedPreferenceHelper.putString(Constants.PreferenceKeys.customerId, userLogin.getData().getCustomerId());
                                custamorid = userLogin.getData().getCustomerId();
                                sharedPreferenceHelper.putString(Constants.PreferenceKeys.firstName, userLogin.getData().getFirstname());
                                sharedPreferenceHelper.putString(Constants.PreferenceKeys.mobileNo, userLogin.getData().getTelephone());
                                success();
                            }
                            break;

                        case 403:
                            LoginForbiddenMainData forbiddenMain = new GsonBuilder().create().fromJson(response, LoginForbiddenMainData.class);

                            // A 403 with success 0 is taken to mean the account does not exist, so
                            // registration follows with the same session; any other 403 shows a
                            // generic toast.
                            if (forbiddenMain.getSuccess() == 0) {
                                callApiForRegister();
                            } else {
                                Toast.makeText(LoginActivity.this, "error", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("error_message", error);
            }
        }, gethomebanner));
    }

    /**
     * Registers a customer. The entered name is used as both first and last name, and the email,
     * password and confirmation are derived from the mobile number as in callApiLogin, so the two
     * stay in step.
     */
    public void callApiForRegister() {

        String mobile = editText_mob.getText().toString();
        JsonObject params = new JsonObject();
        params.addProperty("firstname", editText_name.getText().toString());
        params.addProperty("lastname", editText_name.getText().toString());
        params.addProperty("email", mobile + "@mail.example");
        params.addProperty("password", mobile + "#");
        params.addProperty("confirm", mobile + "#");
        params.addProperty("telephone", mobile);
        params.addProperty("agree", "1");


        // For mobile 9876543210, custom_field becomes {"account":{"1":"+9876543210"}}.
        JsonObject object = new JsonObject();
        object.addProperty("1", "+" + mobile);
        JsonObject object1 = new JsonObject();
        object1.add("account", object);

        params.add("custom_field", object1);

        String json_params = params.toString();
        Call<JsonObject>
                gethomebanner = new Retrofit_Helper_New(sessionId).getRetrofitBuilder()
                .userRegistration("rest/register/register", params);
        gethomebanner.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, JsonObject response) {
                try {
                    Log.e("XXXX regist opencart", "" + response);
                    int success2 = Integer.parseInt(response.get("success").toString());
                    Log.e("success", "" + response.get("success"));
                    if (errorCode == 404 || errorCode == 403 || errorCode == 400) {
                        if (response != null && success2 == 0) {
                            //errorhandle
                            SharedPreferenceHelper Sharedpreference = new SharedPreferenceHelper(LoginActivity.this);
                            Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                            Sharedpreference.putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false);
                            Sharedpreference.putString(AppLiterals.PreferenceKeys.USER_NAME, "");
                            Sharedpreference.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
                            Sharedpreference.putInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                        }
                    }

                    // On 200 with success 1, the new customer's details and the current session id
                    // are saved and the OTP screen opens. The customer id is concatenated with ""
                    // so it is stored as a string.
                    if (errorCode == 200) {
                        RegisterDataMain registerMain = new GsonBuilder().create().fromJson(response, RegisterDataMain.class);
                        if (registerMain.getSuccess() == 1) {
                            //session set
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.customerId, registerMain.getData().getCustomerId() + "");
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.firstName, registerMain.getData().getFirstname());
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.mobileNo, registerMain.getData().getTelephone());
                            sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, sessionId);
                            success();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

                // Network errors are only logged, so the user stays on the login screen.
                Log.e("error_message", error);
            }
        }, gethomebanner));
    }


}

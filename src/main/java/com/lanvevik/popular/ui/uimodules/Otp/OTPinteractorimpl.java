/*
 * Checks and resends OTP codes against a remote API through Retrofit calls, parses the JSON
 * replies with Gson and reports each outcome to the OTPpresenter passed in. Validation first
 * compares the typed code with the expected one locally and sends a request only when they match.
 * Both requests run asynchronously via enqueue, so the presenter callbacks arrive later through
 * the ResponseHandler wrapper.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import android.content.Context;
import android.util.Log;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Models.OtpPage.OtpData;
import com.lanvevik.popular.DataManager.Models.OtpPage.OtpVerificationData;
import com.lanvevik.popular.DataManager.Models.OtpPage.ResendData;
import com.lanvevik.popular.DataManager.Models.OtpPage.ResendotpData;

import retrofit2.Call;

public class OTPinteractorimpl implements OTPInteractor {
    @Override
    public void validate(final Context context, String checkotp,int user_id,String fcm_token,int otp,final OTPpresenter otPpresenter) {
        // The expected code is turned into its decimal text, e.g. 4821 becomes "4821", for an
        // exact string comparison with what the user typed.
        String otpstring=String.valueOf(otp);
        // An empty entry fails at once with no request sent.
        if (checkotp.equalsIgnoreCase("")){
           otPpresenter.onFailureCallback("Invalid otp");
        }
        else {
            if (checkotp.equals(otpstring)){
                // Only a local match reaches the server, which receives the numeric otp rather
                // than the typed text.
                Call<com.google.gson.JsonObject> otpverification=new Retrofit_Helper().getRetrofitBuilder().veryfyOtp(user_id,otp,fcm_token);
                otpverification.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject response) {
                        try{
                            Log.e("otp_verification",response.toString());
                            OtpVerificationData otpVerificationData=(new GsonBuilder().create().fromJson(response,OtpVerificationData.class));
                            // An error code of 0 marks success; any other value passes the
                            // server's message to the failure path.
                            if (otpVerificationData.getErrorcode()==0){
                                OtpData otpData=otpVerificationData.getOtpData();
                                Log.e("employee_userid",String.valueOf(otpData.getIsemployee() +" and "+ otpData.getUserId()));
                                otPpresenter.onSuccesscallback(otpVerificationData.getMessage(),otpData);
                            }
                            else {
                                otPpresenter.onFailureCallback(otpVerificationData.getMessage());
                            }

                        }catch (JsonSyntaxException e){
                            // On a JSON parse error the trace is printed and neither presenter
                            // callback runs, so the view gets no answer for this attempt.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String ErrorMsg) {
                        // Request errors use the same failure callback as a wrong code, so the
                        // view sees a single failure path.
                        otPpresenter.onFailureCallback(ErrorMsg);
                    }
                },otpverification));
            }
            else {
               otPpresenter.onFailureCallback("Invalid otp");
            }
        }

    }

    @Override
    public void reSendotp(final Context context, int user_id, String fcm_token, final OTPpresenter otPpresenter) {
        // Resending needs no local check; it sends the user id and fcm_token directly.
        Call<com.google.gson.JsonObject> resendotp=new Retrofit_Helper().getRetrofitBuilder().reSendOtp(user_id,fcm_token);
        resendotp.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try{
                    Log.e("resend_otp",response.toString());
                    ResendotpData resendotpData=(new GsonBuilder().create().fromJson(response,ResendotpData.class));
                    // Same rule as validation: error code 0 forwards the resend data, anything
                    // else forwards only the message.
                    if (resendotpData.getErrorcode()==0){
                        ResendData resendData=resendotpData.getResendData();
                        Log.e("otp_userid",String.valueOf(resendData.getUserId()));
                        otPpresenter.resendOnSuccesscallback(resendotpData.getMessage(),resendData);
                    }
                    else {
                        otPpresenter.onFailureCallback(resendotpData.getMessage());
                    }

                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ErrorMsg) {
                otPpresenter.onFailureCallback(ErrorMsg);
            }
        },resendotp));
    }
}

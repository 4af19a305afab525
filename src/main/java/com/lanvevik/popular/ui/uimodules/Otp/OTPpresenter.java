/*
 * Defines the presenter of the OTP screen, which the view calls to start validation or a resend
 * and which the interactor calls back with the outcome; validation and resend share one failure
 * callback, but each has its own success callback.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.OtpPage.OtpData;
import com.lanvevik.popular.DataManager.Models.OtpPage.ResendData;
import com.lanvevik.popular.annotations.Metthodeinfo;

public interface OTPpresenter {
    @Metthodeinfo(author = "Alex",comments = "give response of success")
    void onSuccesscallback(String message,OtpData otpData);
    @Metthodeinfo(author = "Alex",comments = "give response of success")
    void resendOnSuccesscallback(String message,ResendData resendData);
    @Metthodeinfo(author = "Alex",comments = "give response of failure")
    void onFailureCallback(String message);
    @Metthodeinfo(author = "Alex",comments = "pass to the methode for OTP validation")
    void initOTPValidation(Context context, String checkotp, int user_id, String fcm_token, int otp);
    void reSendotp(Context context, int user_id, String fcm_token);

}

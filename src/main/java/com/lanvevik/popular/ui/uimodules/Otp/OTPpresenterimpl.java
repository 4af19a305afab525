/*
 * Connects the OTP view to the interactor: requests from the view are passed on with this
 * presenter as the callback target, and every result is forwarded unchanged to the view.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.OtpPage.OtpData;
import com.lanvevik.popular.DataManager.Models.OtpPage.ResendData;
import com.lanvevik.popular.annotations.ConstructorInfo;

public class OTPpresenterimpl implements OTPpresenter {
    OTPview otPview;
    OTPInteractor otpInteractor;

    @ConstructorInfo(author = "Alex",comments = "Constructor creation")
    public OTPpresenterimpl(OTPview otPview) {
        this.otPview = otPview;
        // The interactor is created here rather than passed in, so each presenter has its own
        // instance.
        otpInteractor = new OTPinteractorimpl();

    }

    @Override
    public void initOTPValidation(Context context, String checkotp, int user_id, String fcm_token, int otp) {
        // Passing this lets the interactor reply through onSuccesscallback or onFailureCallback
        // once the asynchronous request completes.
        otpInteractor.validate(context,checkotp,user_id,fcm_token,otp,this);
    }

    @Override
    public void reSendotp(Context context, int user_id, String fcm_token) {
        otpInteractor.reSendotp(context,user_id,fcm_token,this);
    }

    @Override
    public void onSuccesscallback(String message, OtpData otpData) {
        otPview.onSuccess(message,otpData);
    }

    @Override
    public void resendOnSuccesscallback(String message, ResendData resendData) {
        otPview.onResendSuccess(message,resendData);
    }

    @Override
    public void onFailureCallback(String message) {
        otPview.onFailure(message);
    }
}

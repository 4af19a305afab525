/*
 * Declares the callbacks the OTP screen implements to receive results: a successful validation
 * with its data, a successful resend, and any failure message.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import com.lanvevik.popular.DataManager.Models.OtpPage.OtpData;
import com.lanvevik.popular.DataManager.Models.OtpPage.ResendData;
import com.lanvevik.popular.annotations.Metthodeinfo;

public interface OTPview {

    @Metthodeinfo(author = "Alex",comments = "success callback")
    void onSuccess(String message,OtpData otpData);
    void onResendSuccess(String message,ResendData resendData);
    @Metthodeinfo(author = "Alex",comments = "failure callback")
    void onFailure(String message);
}

/*
 * Declares the two network operations of the OTP flow, checking an entered code and resending it,
 * each reporting back through the OTPpresenter passed in.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import android.content.Context;

import com.lanvevik.popular.annotations.Metthodeinfo;

public interface OTPInteractor {

    @Metthodeinfo(author = "Alex", comments = "methode for passing otp code to api")
    void validate(Context context, String checkotp, int user_id, String fcm_token, int otp, OTPpresenter otPpresenter);
    void reSendotp(Context context, int user_id, String fcm_token, OTPpresenter otPpresenter);
}

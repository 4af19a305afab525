/*
 * Requests a user profile interactor must handle: sending feedback, reloading the profile,
 * updating email or username, uploading, loading and deleting license images, and changing the
 * profile image. None returns a value, and each method takes a Userprofilepresenter as the
 * callback target instead.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import android.content.Context;
import android.widget.ProgressBar;

import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;

import java.util.ArrayList;

public interface UserProfileIntractor {

    void CallFeedbackApiRqst(Context mContext, String edtfeedback, Userprofilepresenter presenter);

    void requestReloadProfile(Context mContext, Userprofilepresenter userprofilepresenter);

    void requestUpdateEmail(Context mContext, Userprofilepresenter presenter, String strEmail, int position, ProgressBar progressBar);

    void requestUpdateUsername(Context mContext, Userprofilepresenter presenter, String strUsrName, int position, ProgressBar progressBar);

    void requestUploadLisence(Context mContext, ArrayList<String> arrlst_image, Userprofilepresenter presenter);

    void changeProfileImage(Context mContext, String strImagePath, int currentPosition, ProgressBar progressBar, Userprofilepresenter presenter);

    void requestLoadLicense(Context mContext, Userprofilepresenter presenter);

    /**
     * Takes two positions together with the current license list, so callers must keep the
     * positions in step with that list.
     */
    void requestDeleteLicense(Context mContext, int position, int currentPosition, ArrayList<LicenseData> arraylsitLisence, Userprofilepresenter presenter);

}

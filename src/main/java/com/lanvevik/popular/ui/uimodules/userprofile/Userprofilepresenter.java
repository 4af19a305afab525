/*
 * Contract between the user-profile screen and its data layer. Methods that take a Context start
 * work such as loading, uploading, updating or deleting. The other methods are result callbacks
 * that carry data or a failure message back toward the view.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import android.content.Context;
import android.widget.ProgressBar;

import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;
import com.lanvevik.popular.annotations.Metthodeinfo;

import java.util.ArrayList;

public interface Userprofilepresenter {

    @Metthodeinfo(author = "Sam Carter",comments ="callback methode for goto license adding screen")
    public void initAddlicense(Context context);

    /**
     * Takes the local paths of the license images to send.
     */
    public void uploadlicense(Context context, ArrayList<String> imag);

    public void onFailiture(String message);

    public void loadUserprofileData(String message, ProfileData profileData);

    public void LoadLicenseDatas(ArrayList<LicenseData> licenseImgPath, String userId);

    /**
     * Carries the refreshed license list after a change at position pos for the given user.
     */
    public void ReLoadLicenseDatas(String user_id,  int pos,ArrayList<LicenseData> licenseImgPath);

    public void initiateProfile(ArrayList<ProfileData> profileDatas);

    /**
     * The caller passes the ProgressBar that belongs to the request, along with the user id as an
     * int.
     */
    public void changeImage(Context context, String path, int current_user, ProgressBar progress);

    public void UpdateEmail(Context context, String email, int current_user, ProgressBar progress);

    public void UpdateUsername(Context context, String username, int current_user, ProgressBar progress);

    public void deleteLicense(Context context, int user_id, int pos,ArrayList<LicenseData> licenseImgPath);

    public void callReloadProfile(Context context);

    public void CallFeedBackApi(Context context, String feedback);
}

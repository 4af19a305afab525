/*
 * Sits between the profile view and the interactor. Request methods hand their arguments to the
 * interactor and pass this presenter as the object to report back to. Callback methods turn
 * results into calls on the view: profile data goes to reLoadprofileDatas, license lists go to
 * showCapturelicenseScreen or reLoadLicenceData, and failures go to onFailiture. No state is kept
 * besides the two collaborators.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import android.content.Context;
import android.widget.ProgressBar;

import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;

import java.util.ArrayList;

public class Userprofilepresenterimpl implements Userprofilepresenter {

    UserProfileIntractor userProfileIntractor;
    UserProfileview userProfileview;

    /**
     * The view is the only dependency supplied from outside; each presenter builds its own
     * interactor instance.
     */
    public Userprofilepresenterimpl(UserProfileview userProfileview) {
        this.userProfileview = userProfileview;
        userProfileIntractor = new UserProfileIntractorImple();
    }

    @Override
    public void initAddlicense(Context context) {
        // Passing this lets the interactor call LoadLicenseDatas or onFailiture on this presenter
        // with the result.
        userProfileIntractor.requestLoadLicense(context,this);
    }

    @Override
    public void uploadlicense(Context context, ArrayList<String> imgPaths) {
        userProfileIntractor.requestUploadLisence(context, imgPaths,this);
    }

    /**
     * Needs no interactor: the profile list is handed straight to the view.
     */
    @Override
    public void initiateProfile(ArrayList<ProfileData> profileDatas) {
        userProfileview.initiateProfileView(profileDatas);
    }

    @Override
    public void changeImage(Context context, String path, int user_id, ProgressBar progress) {
        userProfileIntractor.changeProfileImage(context, path,user_id,progress,this);
    }

    /**
     * The interactor takes the presenter second here, unlike changeImage where it comes last, so
     * argument order differs between interactor methods.
     */
    @Override
    public void UpdateEmail(Context context, String email, int user_id,ProgressBar progress) {
        userProfileIntractor.requestUpdateEmail(context,this,email,user_id,progress);
    }

    @Override
    public void UpdateUsername(Context context, String username, int user_id, ProgressBar progress) {
        userProfileIntractor.requestUpdateUsername(context, this,username,user_id,progress);
    }

    @Override
    public void onFailiture(String message) {
        userProfileview.onFailiture(message);
    }

    /**
     * Forwards both the message and the profile data unchanged to the view's reload method.
     */
    @Override
    public void loadUserprofileData(String message, ProfileData profileData) {
        userProfileview.reLoadprofileDatas(message,profileData);
    }

    /**
     * A loaded license list leads the view to its capture screen together with the user id.
     */
    @Override
    public void LoadLicenseDatas(ArrayList<LicenseData> licenseImgPaths, String user_id) {
        userProfileview.showCapturelicenseScreen(licenseImgPaths,user_id);
    }

    @Override
    public void ReLoadLicenseDatas(String user_id, int pos, ArrayList<LicenseData> licenseImgPaths) {
        userProfileview.reLoadLicenceData(user_id,pos,licenseImgPaths);
    }

    /**
     * Both ints and the list are forwarded in the order received, followed by this presenter.
     */
    @Override
    public void deleteLicense(Context context, int item_id, int user_id,ArrayList<LicenseData> licenseImgPaths) {
        userProfileIntractor.requestDeleteLicense(context,item_id,user_id,licenseImgPaths,this);
    }

    @Override
    public void callReloadProfile(Context context) {
        userProfileIntractor.requestReloadProfile(context,this);
    }

    @Override
    public void CallFeedBackApi(Context context, String feedback) {
        // Sends the feedback text as given; any check for empty text would have to happen in the
        // caller or the interactor.
        userProfileIntractor.CallFeedbackApiRqst(context,feedback,this);
    }
}

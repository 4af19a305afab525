/*
 * Callbacks that a profile screen implements so it can receive profile data, license lists and
 * failure messages.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;
import com.lanvevik.popular.annotations.Metthodeinfo;

import java.util.ArrayList;

public interface UserProfileview {
  void initiateProfileView(ArrayList<ProfileData> profileData);
  void onFailiture(String Msg);
  /**
   * Receives a success message together with the refreshed ProfileData.
   */
  void reLoadprofileDatas(String Msg,ProfileData profileData);
  @Metthodeinfo(
          comments = "callback methode for goto license adding screen",
          author = "Sam Carter"
  )
  void showCapturelicenseScreen(ArrayList<LicenseData> licenseDatas, String message);
  /**
   * Receives a message, a list position and the license list; the delete request passes a position
   * and list like these through unchanged.
   */
  void reLoadLicenceData(String Msg,int pos,ArrayList<LicenseData> licenseDatas);

}

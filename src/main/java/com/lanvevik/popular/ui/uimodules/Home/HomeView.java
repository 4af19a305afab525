/*
 * Lists what the home screen must do for its presenter; Homepresenterimpl turns each presenter
 * call or successful server result into exactly one call on this interface.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import com.lanvevik.popular.DataManager.Models.HomePage.OffersData;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.popular.annotations.Metthodeinfo;

import java.util.ArrayList;

public interface HomeView {
    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for setup toolbar and dashboard items"
    )
    void setupDashboard();

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for setup user's name"
    )
    void loadUserName();

    void onFailureCallback(String login_required);


    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for to show offers"
    )
    void showOffers(ArrayList<OffersData> offersDataArrayList,String responseMessage);

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "shows dialer"
    )
    void showDialer();

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "shows Contact"
    )
    void showContactAlternate();

    /**
     * Called with the server message and the parsed profile after a profile response with
     * errorcode 0.
     */
    @Metthodeinfo(
            author = "Dev Sample",
            comments = "goes to userprofile"
    )
    void gotoUserprofile(String message, ProfileData profileData);

    /**
     * Receives the used-car model after a successful response. That request starts when the
     * presenter is constructed, so this can arrive at any time after that.
     */
    void getUsedCars(UsedCarDataModel usedCarDataModel);
}

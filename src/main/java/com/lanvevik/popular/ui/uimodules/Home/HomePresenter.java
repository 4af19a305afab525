/*
 * Sits between the home screen and its data layer. The view calls the setup and request methods.
 * HomeInteractor calls loadOffers, loadUserprofileData, onloadUsedCars and onFailureCallback when
 * a server response arrives, and the implementation forwards each result to HomeView.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.HomePage.OffersData;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.popular.annotations.Metthodeinfo;

import java.util.ArrayList;

public interface HomePresenter {
    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for setup toolbar and dashboard items"
    )
    void initDashboard();

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for to show offers"
    )
    void loadOffers(ArrayList<OffersData> offers,String responsemessage);

    /**
     * Receives the server's message whenever a response carries a non-zero errorcode in the offers
     * or profile request.
     */
    void onFailureCallback(String responseMessage);

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for setup user's name"
    )
    void initUser();

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for to show offers"
    )
    void initOffers(Context context);

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for to show dialer"
    )
    void loadDialer();

    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for to show contact details"
    )
    void showContact();

    /**
     * Only starts the request; the parsed profile comes back later through loadUserprofileData.
     */
    @Metthodeinfo(
            author = "Dev Sample",
            comments = "callback methode for to validate user details"
    )
    void requestUserprofile(Context context, int userID);

    void loadUserprofileData(String msg,ProfileData userData);

    /**
     * Receives the whole parsed used-car model, not just its list, and only after an errorcode of
     * 0.
     */
    void onloadUsedCars(UsedCarDataModel usedCarDataModel);
}

/*
 * Connects the home screen to its network layer. View-side requests go to a HomeInteractorimpl it
 * creates itself, and successful results are forwarded one-to-one to HomeView. Constructing it
 * immediately starts the used-car request, using the view cast to HomeActivity as the Context, so
 * the view passed in must be a HomeActivity or the cast throws ClassCastException.
 * onFailureCallback has an empty body, so error messages from the interactor stop here.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.HomePage.OffersData;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;

import java.util.ArrayList;

public class Homepresenterimpl implements HomePresenter{
   HomeView homeView;
   HomeInteractor homeInteractor;

    public Homepresenterimpl(HomeView homeView) {
        this.homeView=homeView;
        homeInteractor=new HomeInteractorimpl();
        // Runs after homeView is assigned, because the asynchronous response is forwarded through
        // homeView.
        homeInteractor.getUsedCarDetails((HomeActivity)homeView,this);
    }

    @Override
    public void initDashboard() {
        homeView.setupDashboard();
    }

    @Override
    public void onloadUsedCars(UsedCarDataModel usedCarDataModel) {
        homeView.getUsedCars(usedCarDataModel);
    }

    @Override
    public void loadOffers(ArrayList<OffersData> offers,String responseMsg) {
        homeView.showOffers(offers,responseMsg);
    }

    @Override
    public void onFailureCallback(String responseMessage) {

    }

    @Override
    public void initUser() {
        homeView.loadUserName();
    }

    /**
     * Uses the caller's context for this request, unlike the constructor's used-car request, which
     * uses the view.
     */
    @Override
    public void initOffers(Context context) {
        homeInteractor.getOffers(context,this);
    }

    @Override
    public void loadDialer() {
        homeView.showDialer();
    }

    @Override
    public void showContact() {
        homeView.showContactAlternate();
    }

    @Override
    public void requestUserprofile(Context context, int userID) {
        homeInteractor.getUserProfile(context,userID,this);
    }

    @Override
    public void loadUserprofileData(String msg, ProfileData userData) {
        homeView.gotoUserprofile(msg,userData);
    }

}

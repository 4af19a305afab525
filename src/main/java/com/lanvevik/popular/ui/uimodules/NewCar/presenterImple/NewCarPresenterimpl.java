/*
 * Presenter between a browse view and an interactor. Requests go out to the interactor with this
 * presenter passed as the callback target, and results come back through onFailureCallback or
 * loadNewBrowserCars, which forward them unchanged to the view. The constructor creates the
 * interactor, so each presenter owns its own instance.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.presenterImple;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;
import com.lanvevik.popular.ui.uimodules.NewCar.interactor.NewCarInteractor;
import com.lanvevik.popular.ui.uimodules.NewCar.intractorImple.NewcarInteractorimpl;
import com.lanvevik.popular.ui.uimodules.NewCar.presenter.NewCarpresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.views.BrowseNewCarview;

public class NewCarPresenterimpl implements NewCarpresenter {

    Context context;
    BrowseNewCarview browseNewCarview;
    NewCarInteractor newCarInteractor;

    public NewCarPresenterimpl(Context context, BrowseNewCarview browseNewCarview) {
        this.context = context;
        this.browseNewCarview = browseNewCarview;
        this.newCarInteractor = new NewcarInteractorimpl();

    }

    @Override
    public void initNewBrowserCars(Context context, String city) {
        // Passing this lets the interactor report back through loadNewBrowserCars or
        // onFailureCallback.
        newCarInteractor.getNewBrowsercars(this, context, city);
    }


    @Override
    public void onFailureCallback(String message) {
        // Only the message string reaches the view.
        browseNewCarview.onFailiture(message);
    }

    @Override
    public void loadNewBrowserCars(String status, GetNewCarData getNewCarData) {
        browseNewCarview.loadBrowserCarsandBanners(status, getNewCarData);
    }

    @Override
    public void callAddFavourite(Context context, int customer_id, String car_id) {
        // Favourite requests also pass this presenter, so any reply comes back through the same
        // callbacks.
        newCarInteractor.requestAddFav(context, customer_id, car_id, this);
    }

    @Override
    public void callDeleteFavourite(Context context, int customer_id, String car_id) {
        newCarInteractor.requestDeleteFav(context, customer_id, car_id, this);
    }
}

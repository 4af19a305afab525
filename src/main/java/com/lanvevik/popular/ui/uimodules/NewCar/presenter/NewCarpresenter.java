package com.lanvevik.popular.ui.uimodules.NewCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;

/**
 * These methods are to be used by Views (Activity) to interact with Presenter
 */
public interface NewCarpresenter {

    void initNewBrowserCars(Context context, String city);

    /**
     * Called back from the interactor when a request fails; the message is passed to the view as
     * given.
     */
    void onFailureCallback(String message);

    /**
     * Called back from the interactor on success, with the status and parsed data forwarded to the
     * view.
     */
    void loadNewBrowserCars(String status, GetNewCarData getBrowseCarsData);

    void callAddFavourite(Context context, int customer_id, String car_id);

    void callDeleteFavourite(Context context, int customer_id, String car_id);


}

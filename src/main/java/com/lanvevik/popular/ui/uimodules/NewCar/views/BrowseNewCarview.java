package com.lanvevik.popular.ui.uimodules.NewCar.views;

import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;

/**
 * Updates view based on error or success
 * by Presenter
 */

public interface BrowseNewCarview {

    /**
     * Shows a failure message to the user.
     */
    void onFailiture(String message);

    void loadBrowserCarsandBanners(String status, GetNewCarData getBrowseCarsData);
}

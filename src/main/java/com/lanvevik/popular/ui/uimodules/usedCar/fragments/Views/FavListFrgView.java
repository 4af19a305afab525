/*
 * Callbacks delivering a loaded favourites model with its message, or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;

public interface FavListFrgView {
    void loadFavList(String message, UsedCarModel usedCarModel);

    void onFailure(String message);
}

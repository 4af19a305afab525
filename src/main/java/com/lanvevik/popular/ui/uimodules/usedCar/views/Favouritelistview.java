/*
 * View callbacks driven by Favouritelistpresenterimpl: build the favourite tabs, show loaded
 * favourites, or show a failure message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.FavouriteData;

public interface Favouritelistview {
    void loadFavouritetabs();
    void onFailiture(String callbackResponse);
    void LoadFavLists(String callbackResponse, FavouriteData favouriteData);
}

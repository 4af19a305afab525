/*
 * Declares the presenter contract for favourites: setting up the tab and list, requesting the list
 * with a context, and receiving the data or an error message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.FavouriteData;

public interface Favouritelistpresenter {
    void loadFavouriteTab();
    void onFailiture(String message);
    void loadFavList(String message, FavouriteData favouriteDatas);
    void initFavouritelist();
    void callFavlist(Context context);
}

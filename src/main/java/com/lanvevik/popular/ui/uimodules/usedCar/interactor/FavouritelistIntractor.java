/*
 * Declares one request that loads the user's favourites, implemented by
 * FavouritelistIntractorimple for a Favouritelistpresenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Favouritelistpresenter;

public interface FavouritelistIntractor {
    void requestFavist(Context context, Favouritelistpresenter favouritelistpresenter);
}

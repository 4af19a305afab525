/*
 * Contract for loading the favourites list; results go back through the given FavListFrgPresenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.FavListFrgPresenter;

public interface FavListFrgIntractor {
    void RequestLoadFav(Context context, FavListFrgPresenter favListFrgPresenter);
}

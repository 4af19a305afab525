/*
 * Implements the favourites interactor with an empty RequestLoadFav, so a call sends no request
 * and never calls back into the given FavListFrgPresenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.FavListFrgIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.FavListFrgPresenter;

public class FavListFrgIntractorImple implements FavListFrgIntractor {

    @Override
    public void RequestLoadFav(Context context, FavListFrgPresenter favListFrgPresenter) {
    }
}

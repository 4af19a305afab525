/*
 * Presenter for the favourites list that keeps the context and FavListFrgView it was built with
 * and creates its own FavListFrgIntractorImple when constructed.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views.FavListFrgView;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.FavListFrgIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl.FavListFrgIntractorImple;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.FavListFrgPresenter;

public class FavListFrgPresenterImple implements FavListFrgPresenter {

    FavListFrgIntractor favListFrgIntractor;
    FavListFrgView favListFrgView;
    /**
     * Kept from the constructor; CallFavList takes its own context argument.
     */
    Context context;

    public FavListFrgPresenterImple(Context context, FavListFrgView favListFrgView) {
        this.context = context;
        this.favListFrgView = favListFrgView;
        // The interactor is made here instead of being passed in, so each presenter holds a
        // separate one.
        favListFrgIntractor = new FavListFrgIntractorImple();
    }

    @Override
    public void CallFavList(Context mContext) {
    }

    @Override
    public void loadFavList(String data, UsedCarModel usedCarModel) {
    }

    @Override
    public void onFailure(String message) {
    }
}

/*
 * Presenter for the favourites list, sitting between a Favouritelistview and a
 * FavouritelistIntractor it creates itself. initFavouritelist only asks the view to build its
 * tabs. callFavlist starts the interactor request with this presenter as callback, so the result
 * returns through onFailiture or loadFavList, and each forwards straight to the view.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.FavouriteData;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.FavouritelistIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.FavouritelistIntractorimple;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Favouritelistpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.Favouritelistview;

public class Favouritelistpresenterimpl implements Favouritelistpresenter {
    Favouritelistview favouritelistview;
    FavouritelistIntractor favouritelistIntractor;
    public Favouritelistpresenterimpl(Favouritelistview favouritelistview)
    {
        this.favouritelistview=favouritelistview;
        favouritelistIntractor=new FavouritelistIntractorimple();
    }
    @Override
    public void initFavouritelist() {
        favouritelistview.loadFavouritetabs();


    }

    @Override
    public void callFavlist(Context context) {
        // The presenter is handed in as the callback target, so nothing is returned here and the
        // list arrives later through loadFavList.
        favouritelistIntractor.requestFavist(context,this);
    }

    @Override
    public void loadFavouriteTab() {

    }

    /**
     * Failures from the favourites request are passed on to the view's onFailiture.
     */
    @Override
    public void onFailiture(String callbackResponse) {
        favouritelistview.onFailiture(callbackResponse);
    }

    @Override
    public void loadFavList(String responsestr, FavouriteData favouriteData) {
        favouritelistview.LoadFavLists(responsestr,favouriteData);
    }
}

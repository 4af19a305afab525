/*
 * Operations behind the car browsing screen: fetching a page of listings, adding or removing a
 * favourite, adding to compare, and smart search. Each takes a Context and reports its result by
 * calling methods on the passed Browsercarpresenter instead of returning a value.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browsercarpresenter;

public interface Browsercarinteractor {
    void getBrowsercars(boolean shouldShowProgress, Context context, String type, String sortBy, String json, int current_page, Browsercarpresenter browsercarpresenter);

    void RequestAddtoFav(Context context, int carid, Browsercarpresenter favListFrgPresenter,String typeof_search,String make_search,String json_search,int minPriceList);
    void RequestDeletetoFav(Context context, int carid, Browsercarpresenter favListFrgPresenter,String typeof_search,String make_search,String json_search,int minPriceList);

   void rqstAddToCompare(Context context, int carid, String typeof_search, String make_search, String variant, int current_page, Browsercarpresenter browsercarpresenter);

    void rqstSmarSearch(Context context, String model, Browsercarpresenter browsercarpresenter);
}

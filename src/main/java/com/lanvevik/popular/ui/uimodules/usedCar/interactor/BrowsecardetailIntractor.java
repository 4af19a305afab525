/*
 * Declares the detail screen's four requests: load one car's details, add it as a favourite,
 * remove it as a favourite, and add it to the compare list. BrowsecardetailIntractorImple sends
 * each one and reports the result to the given presenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Browsecardetailspresenter;

public  interface BrowsecardetailIntractor {
    void requestBrowserCarDetails(boolean isLoading, int id, Context context, Browsecardetailspresenter browsecardetailspresenter);
    void requestAddFav(Context context, int id, Browsecardetailspresenter browsecardetailspresenter);
    void requestDeleteFav(Context context, int id, Browsecardetailspresenter browsecardetailspresenter);
    void requestAddToCompare(int id, Context context, Browsecardetailspresenter browsecardetailspresenter);
}

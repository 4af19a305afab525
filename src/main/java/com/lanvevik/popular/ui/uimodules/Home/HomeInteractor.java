/*
 * Declares the home screen's three server requests; each implementation reports its results
 * through the given HomePresenter rather than by returning a value.
 */
package com.lanvevik.popular.ui.uimodules.Home;

import android.content.Context;

import com.lanvevik.popular.annotations.Metthodeinfo;

public interface HomeInteractor {
    @Metthodeinfo(
            author = "Dev Sample",
            comments = "GET methode for offers"
    )
    void getOffers(Context context, HomePresenter homePresenter);

    void getUserProfile(Context context, int userID, HomePresenter homePresenter);

    void getUsedCarDetails(Context context,HomePresenter homePresenter);
}

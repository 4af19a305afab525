/*
 * Declares a presenter that requests the favourites list and receives either the loaded model with
 * its data string or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;

public interface FavListFrgPresenter {

    void CallFavList(Context mContext);
    void loadFavList(String data,UsedCarModel favlist);
    void onFailure(String message);
}

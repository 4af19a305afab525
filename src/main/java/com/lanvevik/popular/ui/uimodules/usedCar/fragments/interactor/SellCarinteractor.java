/*
 * Contract for submitting a list of cars to sell and fetching the user's sell-car entries; both
 * take a Context and a user id and reply through the given SellmyCarpresenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.SellmyCarpresenter;

import java.util.ArrayList;

public interface SellCarinteractor {
    void requestAddSellMyCar(ArrayList<SellCar> sellCarList, Context context, SellmyCarpresenter sellmyCarpresenter, int userid);

    void getSellcarfromServer(Context context, SellmyCarpresenter sellmyCarpresenter, int userid, boolean shouldShowProgress);
}

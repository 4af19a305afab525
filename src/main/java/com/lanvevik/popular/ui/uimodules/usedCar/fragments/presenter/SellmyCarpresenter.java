/*
 * Declares a presenter for the sell-my-car screen: it fetches listings from a start index with a
 * refresh flag, receives the results or a failure, and submits cars for sale with a list position.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;

import java.util.ArrayList;

public interface SellmyCarpresenter {

    void initCarlist(Context mContext,int limitstart,boolean refresh);
    void loadUsedCarlist(String message, ArrayList<GetSellCarData> getSellCarData, int index);

    void callAddSellMyCar(ArrayList<SellCar> sellCars, Context mContext, int postion);

    void onFailiture(String message);
}

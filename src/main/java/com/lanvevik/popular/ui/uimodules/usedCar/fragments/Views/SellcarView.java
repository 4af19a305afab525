/*
 * Receives the user's sell-car entries with a message and total count, or a failure message to
 * show.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;

import java.util.ArrayList;

public interface SellcarView {
    void showSellCarlist(String message, ArrayList<GetSellCarData> sellCars, int sellmycarcount);

    void onFailiture(String message);
}

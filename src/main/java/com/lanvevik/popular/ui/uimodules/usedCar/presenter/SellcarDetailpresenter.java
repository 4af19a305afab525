/*
 * Declares the presenter contract for one sell-car record: request it by id, then receive its
 * details or an error message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCarDetailsData;

public interface SellcarDetailpresenter {

    void initCarDetails(int id, Context context);
    void loadCarDetails(String msg, SellCarDetailsData sellCarDetailsData);
    void onFailiture(String message);
}

/*
 * Declares the presenter contract for the comparison list: loading it and deleting an entry by car
 * id, with results returned through loadCompareList or onFailiture.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareListModel;

public interface Comparepresenter {

    public void onFailiture(String msg);
    /**
     * The error body is passed alongside the parsed model and message.
     */
    public void loadCompareList(String msg, GetCompareListModel getCompareListModel, JsonObject errorBody);
    void callDeleteCompare(Context context, int carId);
    void initcompareList(Context context);
}

/*
 * Callbacks for the compare screen: the loaded compare list with a JsonObject passed alongside the
 * model, or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareListModel;

public interface CompareView {

    void loadComparelist(String callbackResponse, GetCompareListModel getCompareListModel, JsonObject object);
    void onFailiture(String callbackResponse);

}

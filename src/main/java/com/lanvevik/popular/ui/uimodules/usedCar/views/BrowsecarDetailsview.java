/*
 * Callbacks a used-car detail screen implements: loaded detail data, a failure message, and the
 * outcomes of compare and favourite add or delete actions.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;

public interface BrowsecarDetailsview {
    void loadBrowserMainData(String str,UsedcarDetailsData usedcarDetailsData);
    void onFailitureCallback(String str);
    void compareSuccess();
    void addFavSuccess();
    void FavDeletSuccess();
    void compareFailed();
}

package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.SmartCountData;

/**
 * Declares the presenter contract for smart search; SmartSearchIntractorImple calls
 * loadSmartsearchList with filter items, loadSmartsearchcCount with the car count, and onFailiture
 * on errors.
 */
public interface SmartSearchPresenter {

    void onFailiture(String message);
    void loadSmartsearchList(String msg,FilterdetData filterdetData);
    void loadSmartsearchcCount(String msg,SmartCountData smartCountData);
    void initSmartSearch(Context context);
    void callCarNumber(String carNo,Context context);
}

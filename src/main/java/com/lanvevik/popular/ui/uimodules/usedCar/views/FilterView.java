/*
 * View callbacks Filterpresenterimpl forwards to: the filter titles list with the response string
 * and filter details, or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;

import java.util.ArrayList;

public interface FilterView {
    void loadFilterDatas(ArrayList<FilterTitlesData> filterTitlesData,String callbackRespo,FilterdetData filterdetData);
    void onFailiture(String callbackRespo);

}

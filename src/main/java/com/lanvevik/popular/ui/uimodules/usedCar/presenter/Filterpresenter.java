/*
 * Declares the presenter contract for filters: requesting filter attributes with a context, then
 * receiving the filter data together with a list of titles, or an error message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;

import java.util.ArrayList;

public interface Filterpresenter {

    public void onFailiture(String msg);
    public void loadfilterLst(String msg, FilterdetData filterdetData, ArrayList<FilterTitlesData> filterTitlesDataArrayList);
    void initFilterAttributes(Context context);

}

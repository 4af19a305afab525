/*
 * Declares one request that fetches filter items. FilterIntractorImple passes the caller's
 * filterTitlesDataList to the presenter unchanged, together with the fetched data.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Filterpresenter;

import java.util.ArrayList;

public interface FilterIntractor {
    void requestgetFilterItems(ArrayList<FilterTitlesData> filterTitlesDataList, Context context, Filterpresenter filterpresenter);
}

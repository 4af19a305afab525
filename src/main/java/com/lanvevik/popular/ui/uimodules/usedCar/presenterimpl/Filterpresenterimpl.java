/*
 * Presenter for the filter screen. initFilterAttributes builds one FilterTitlesData per entry of
 * AppLiterals.FilterData.arr_filter and hands that list, the context and this presenter as
 * callback to the filter interactor. The interactor reports back through onFailiture or
 * loadfilterLst, and both are forwarded to the FilterView.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.FilterIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.FilterIntractorImple;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Filterpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.FilterView;

import java.util.ArrayList;

public class Filterpresenterimpl  implements Filterpresenter{
    FilterView filterView;
    FilterIntractor filterIntractor;

    public Filterpresenterimpl(FilterView filterView){
        this.filterView=filterView;
        filterIntractor=new FilterIntractorImple();

    }
    @Override
    public void initFilterAttributes(Context context) {

        ArrayList<FilterTitlesData> filterTitles = new ArrayList<>();
        // One title per array entry, kept in array order, so an array of three labels yields a
        // three-item list and an empty array sends an empty list.
        for (int i = 0; i < AppLiterals.FilterData.arr_filter.length; i++) {
            FilterTitlesData filterTitlesData = new FilterTitlesData();
            filterTitlesData.setFilterfield(AppLiterals.FilterData.arr_filter[i]);

            // Every title starts with selected set to 0 before the request goes out.
            filterTitlesData.setSelected(0);

            filterTitles.add(filterTitlesData);
        }

        filterIntractor.requestgetFilterItems(filterTitles,context,this);

    }

    @Override
    public void onFailiture(String callbackResponse) {
        filterView.onFailiture(callbackResponse);
    }

    @Override
    public void loadfilterLst(String callbackResponse, FilterdetData filterdetData, ArrayList<FilterTitlesData> filterTitles) {
        // The view's method takes the titles first, so the arguments are reordered here rather
        // than passed in the callback's order.
        filterView.loadFilterDatas(filterTitles,callbackResponse,filterdetData);
    }
}

/*
 * Presenter for smart search, running two separate requests through one SmartSearchIntractor it
 * creates: initSmartSearch fetches the search items and callCarNumber fetches a car count for the
 * ltlg string. Each call passes this presenter as callback. The item list comes back through
 * loadSmartsearchList, the count through loadSmartsearchcCount, and failures of either request
 * through the shared onFailiture, all forwarded straight to the SmartSearchView.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.SmartCountData;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.SmartSearchIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.SmartSearchIntractorImple;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SmartSearchPresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.SmartSearchView;

public class SmartSearchpresenterimpl implements SmartSearchPresenter {
    SmartSearchView smartSearchView;
    SmartSearchIntractor smartSearchIntractor;
    public SmartSearchpresenterimpl(SmartSearchView smartSearchView){

        this.smartSearchView=smartSearchView;
        smartSearchIntractor=new SmartSearchIntractorImple();



    }
    @Override
    public void initSmartSearch(Context context) {

        smartSearchIntractor.rqstGetSearchitems(context,this);


    }

    @Override
    public void onFailiture(String callbackResponse) {
        smartSearchView.onFailiture(callbackResponse);
    }

    @Override
    public void loadSmartsearchList(String callbackResponse, FilterdetData filterdetData) {
       smartSearchView.loadSearchItems(callbackResponse,filterdetData);


    }

    @Override
    public void callCarNumber(String ltlg, Context context) {
        // The ltlg string goes to the interactor unchanged, and the count arrives later through
        // loadSmartsearchcCount rather than as a return value.
        smartSearchIntractor.rqstGetNumofCars(ltlg,context,this);
    }

    @Override
    public void loadSmartsearchcCount(String callbackResponse, SmartCountData smartCountData) {
        smartSearchView.SmartSeaarchCarcount(callbackResponse,smartCountData);
    }
}

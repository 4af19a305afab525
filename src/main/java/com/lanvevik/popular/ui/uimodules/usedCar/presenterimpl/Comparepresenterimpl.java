/*
 * Thin presenter between the compare screen and its interactor. Requests to load the compare list
 * or delete an entry go out through the interactor, which gets this presenter as callback. Results
 * come back through loadCompareList or onFailiture, which pass their arguments to the view
 * unchanged.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareListModel;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.CompareIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.CompareIntractorImple;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Comparepresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.CompareView;

public class Comparepresenterimpl implements Comparepresenter {

    CompareView compareView;
    CompareIntractor compareIntractor;

    /**
     * The interactor is created here, one per presenter, and the view is kept for the callbacks.
     */
    public Comparepresenterimpl(CompareView compareView) {
        this.compareView = compareView;
        compareIntractor = new CompareIntractorImple();
    }


    @Override
    public void initcompareList(Context context) {
        compareIntractor.requestGetComparelist(context,this);
    }

    @Override
    public void onFailiture(String errormessage) {
      compareView.onFailiture(errormessage);
    }

    @Override
    public void loadCompareList(String Errorcode, GetCompareListModel getCompareListModel, JsonObject jsonObject) {
        compareView.loadComparelist(Errorcode,getCompareListModel,jsonObject);
    }

    @Override
    public void callDeleteCompare(Context context,int comparef_manoBj) {
        compareIntractor.reqstDeleteCompare(context,comparef_manoBj,this);
    }
}

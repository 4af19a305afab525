/*
 * Presenter for a sell-car detail screen, wired to a SellcardetailView and an interactor it
 * constructs. initCarDetails passes the car id and context to the interactor with this presenter
 * as callback. The answer returns either through onFailiture, forwarded to the view's onFailture,
 * or through loadCarDetails, forwarded to showCarDetails with the response string and data
 * unchanged.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCarDetailsData;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.SellcarDetailinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.SellcarDetailinteractorimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SellcarDetailpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.SellcardetailView;

public class SellCardetailpresenterimpl implements SellcarDetailpresenter {
    SellcardetailView sellcardetailView;

    SellcarDetailinteractor sellcarDetailinteractor;

    public SellCardetailpresenterimpl(SellcardetailView sellcardetailView){

        this.sellcardetailView=sellcardetailView;
        sellcarDetailinteractor=new SellcarDetailinteractorimpl();
    }
    @Override
    public void initCarDetails(int id, Context context) {
       // The id is passed through as given, and no check on its value happens here.
       sellcarDetailinteractor.getSellcarDetails(id,context,this);
    }

    @Override
    public void onFailiture(String callbackResponse) {
        sellcardetailView.onFailture(callbackResponse);
    }

    @Override
    public void loadCarDetails(String callbackResponse, SellCarDetailsData sellCarDetailsData) {
        sellcardetailView.showCarDetails(callbackResponse,sellCarDetailsData);
    }
}

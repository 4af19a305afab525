/*
 * Connects the sell-my-car view to a Sellcarinteractorimpl. initCarlist and callAddSellMyCar send
 * requests with this presenter as the callback target. loadUsedCarlist and onFailiture forward
 * results and messages to the SellcarView unchanged, and loadUsedCarlist passes its index on to
 * showSellCarlist alongside the list.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views.SellcarView;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.SellCarinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl.Sellcarinteractorimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.SellmyCarpresenter;

import java.util.ArrayList;

public class Sellmypresenterimpl implements SellmyCarpresenter{

    SellCarinteractor sellCarinteractor;
    SellcarView sellcarView;

    public Sellmypresenterimpl(SellcarView sellcarView) {

        this.sellcarView = sellcarView;
        // Created in the constructor, so each presenter owns its own interactor.
        sellCarinteractor = new Sellcarinteractorimpl();
    }

    @Override
    public void initCarlist(Context mcontext, int index,boolean pulltorefresh) {
        // The interactor takes the context, then this presenter, then the start index and refresh
        // flag.
        sellCarinteractor.getSellcarfromServer(mcontext,this,index,pulltorefresh);
    }

    @Override
    public void loadUsedCarlist(String message, ArrayList<GetSellCarData> getSellCarData, int index) {

        // The message, list and index reach the view as received.
        sellcarView.showSellCarlist(message, getSellCarData,index);
    }

    @Override
    public void callAddSellMyCar(ArrayList<SellCar> sellCars, Context mContext, int postion) {

        // Cars and position are passed through, with this presenter third as the callback.
        sellCarinteractor.requestAddSellMyCar(sellCars, mContext,this,postion);
    }
    @Override
    public void onFailiture(String message) {
        // Hands the failure message to the view unchanged.
        sellcarView.onFailiture(message);
    }
}

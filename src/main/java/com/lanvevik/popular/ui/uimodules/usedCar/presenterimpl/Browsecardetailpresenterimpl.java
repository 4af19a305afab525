/*
 * Connects the used-car detail view to its interactor. Each request method forwards the car id and
 * context to the interactor and passes this presenter as the callback target. Each result method
 * relays the outcome to the matching view method. The view is supplied to the constructor, while
 * the interactor is created there, so each presenter owns its own BrowsecardetailIntractorImple.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.BrowsecardetailIntractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.BrowsecardetailIntractorImple;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Browsecardetailspresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.BrowsecarDetailsview;

public class Browsecardetailpresenterimpl implements Browsecardetailspresenter {

    BrowsecarDetailsview browsecarDetailsview;
    BrowsecardetailIntractor browsecardetailIntractor;
    public Browsecardetailpresenterimpl(BrowsecarDetailsview browsecarDetailsview) {
        this.browsecarDetailsview=browsecarDetailsview;
        // Built here rather than injected, so replacing the interactor means changing this
        // constructor.
        this.browsecardetailIntractor=new BrowsecardetailIntractorImple();
    }

    @Override
    public void initBrowsedata(int carId, Context context) {
        // The leading true is passed through unchanged; its meaning belongs to the interactor.
        browsecardetailIntractor.requestBrowserCarDetails(true,carId,context,this);
    }

    @Override
    public void onFailiture(String message) {
        // Failures from every request type reach the view through this single callback.
        browsecarDetailsview.onFailitureCallback(message);
    }

    @Override
    public void loadUsedcarDetails(String msg, UsedcarDetailsData usedcarDetailsData) {
        browsecarDetailsview.loadBrowserMainData(msg,usedcarDetailsData);
    }

    @Override
    public void callAddtoFav(int carId,Context context) {
        // Argument order differs between calls: the favourite requests take context before carId,
        // while the compare request takes carId first.
        browsecardetailIntractor.requestAddFav(context,carId,this);
    }

    @Override
    public void callDeleteFav(int carId,Context context) {
        browsecardetailIntractor.requestDeleteFav(context,carId,this);
    }

    @Override
    public void callAddtoCompare(int carId,Context context) {
        browsecardetailIntractor.requestAddToCompare(carId, context,this);
    }

    @Override
    public void FavaddedSuccess() {
        browsecarDetailsview.addFavSuccess();
    }

    @Override
    public void FavDeletSuccess() {
        browsecarDetailsview.FavDeletSuccess();
    }

    @Override
    public void onCompareSuccess() {
        browsecarDetailsview.compareSuccess();
    }

    @Override
    public void onCompareFailed() {
        browsecarDetailsview.compareFailed();

    }
}

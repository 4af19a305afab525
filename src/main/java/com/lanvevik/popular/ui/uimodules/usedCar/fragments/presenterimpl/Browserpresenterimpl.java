/*
 * Connects the browse screen to a BrowserInteractorimpl for slider images and the used-car list.
 * Each init method asks the interactor, passing this presenter, and each load method gives the
 * received list to the BrowserView unchanged.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenterimpl;

import com.lanvevik.popular.DataManager.Models.UsedCar;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views.BrowserView;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.BrowserInteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl.BrowserInteractorimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browserpresenter;

import java.util.List;

public class Browserpresenterimpl implements Browserpresenter {

    BrowserView browserView;
    BrowserInteractor browserInteractor;

    public Browserpresenterimpl( BrowserView browserView) {
        this.browserView = browserView;
        // Created here rather than passed in, so each presenter has its own interactor.
        browserInteractor = new BrowserInteractorimpl();
    }

    @Override
    public void initSliderimages() {

        // Only this presenter is passed, as the target for the image list.
        browserInteractor.getSliderimagesfromserver(this);
    }

    @Override
    public void loadSliderimages(List<String> retObj) {

        browserView.showSlider(retObj);
    }

    @Override
    public void initUsedCarlist() {

        browserInteractor.getUsedCarsFromServer(this);
    }

    @Override
    public void loadUsedCarlist(List<UsedCar> retObj) {

        browserView.showUsedCarlist(retObj);
    }
}

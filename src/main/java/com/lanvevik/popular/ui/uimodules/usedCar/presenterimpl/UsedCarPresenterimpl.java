/*
 * Presenter for the used-car screen whose only action, initTabs, asks the UsedcarView to show its
 * tabs.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import com.lanvevik.popular.ui.uimodules.usedCar.interactor.UsedCarInteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.UsedcarInteractorimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Usedcarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.UsedcarView;

public class UsedCarPresenterimpl implements Usedcarpresenter {
    UsedcarView usedcarView;
    UsedCarInteractor usedCarInteractor;
    public UsedCarPresenterimpl( UsedcarView usedcarView){
        this.usedcarView=usedcarView;
        usedCarInteractor=new UsedcarInteractorimpl();
    }
    @Override
    public void initTabs() {
        // No data is fetched here, and the call goes directly to the view.
        usedcarView.showTabs();
    }
}

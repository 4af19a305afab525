/*
 * Data source contract: each method fetches data and delivers it by calling back into the given
 * presenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor;

import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browserpresenter;

public interface BrowserInteractor {
    void getSliderimagesfromserver(Browserpresenter presenter);
    void getUsedCarsFromServer(Browserpresenter presenter);
}

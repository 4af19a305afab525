/*
 * Contract with a single call that asks the presenter to set up the gallery tabs.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.presenter;

public interface NewCarGalleryPresenter {

    void initiateTabs();
}

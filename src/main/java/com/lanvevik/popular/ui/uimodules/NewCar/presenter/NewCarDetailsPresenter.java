/*
 * Contract with a single call that asks the presenter to start loading car details.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.presenter;

public interface NewCarDetailsPresenter {

    void initCarDetailsdata();
}

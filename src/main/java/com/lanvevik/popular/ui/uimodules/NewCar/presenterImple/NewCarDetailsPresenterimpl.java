/*
 * Presenter that keeps the details view given to its constructor and answers initCarDetailsdata by
 * calling that view's loadNewCarDetailsData, so the view does the actual loading and the presenter
 * holds no other state.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.presenterImple;

import com.lanvevik.popular.ui.uimodules.NewCar.presenter.NewCarDetailsPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.views.NewCarDetailsView;

public class NewCarDetailsPresenterimpl implements NewCarDetailsPresenter {

    NewCarDetailsView newCarDetailsView;

    public NewCarDetailsPresenterimpl(NewCarDetailsView newCarDetailsView) {
        this.newCarDetailsView=newCarDetailsView;
    }

    @Override
    public void initCarDetailsdata() {
        newCarDetailsView.loadNewCarDetailsData();

    }
}

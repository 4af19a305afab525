/*
 * Presenter that keeps the gallery view passed to its constructor and answers initiateTabs by
 * calling that view's loadTabs. It has no state or work of its own.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.presenterImple;

import com.lanvevik.popular.ui.uimodules.NewCar.presenter.NewCarGalleryPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.views.NewCarGalleryView;

public class NewCarGallerypresenterimple implements NewCarGalleryPresenter {

    NewCarGalleryView newCarGalleryView;

    public NewCarGallerypresenterimple(NewCarGalleryView newCarDetailsView) {
        this.newCarGalleryView=newCarDetailsView;
    }


    @Override
    public void initiateTabs() {
        // Control goes straight back to the view, which builds its own tabs.
        newCarGalleryView.loadTabs();
    }
}

/*
 * Connects the exterior gallery view to its data source. LoadWebDatas passes this presenter to the
 * interactor, and the interactor calls setAdapter, which forwards the list to the view's
 * showCarExterier. The whole round trip runs synchronously on the caller's thread.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.PresenterImple;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor.GalleryExteriorInteractor;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.IntractorImple.GalleryExteriorInteractorImple;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryExteriorPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views.GalleryExteriorView;

import java.util.List;

public class GalleryExteriorPresenterImple implements GalleryExteriorPresenter {

    Context context;
    GalleryExteriorInteractor galleryExteriorInteractor;
    GalleryExteriorView galleryExteriorView;

    public GalleryExteriorPresenterImple(Context context, GalleryExteriorView galleryExteriorView) {
        this.context = context;
        this.galleryExteriorView=galleryExteriorView;
        // The interactor is created here rather than injected, so every instance uses the
        // fixed-list implementation.
        galleryExteriorInteractor=new GalleryExteriorInteractorImple();
    }

    @Override
    public void LoadWebDatas() {
        galleryExteriorInteractor.getimgExteriorData(this);
    }

    @Override
    public void setAdapter(List<String> stringList) {
        galleryExteriorView.showCarExterier(stringList);
    }
}

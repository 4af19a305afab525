/*
 * Links the interior gallery view to its interactor. LoadWebDatas passes this presenter in as the
 * callback, and the interactor then calls setAdapter, which relays the list to showCarInterior.
 * All of this completes inside the one LoadWebDatas call.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.PresenterImple;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor.GalleryInteriorInteractor;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.IntractorImple.GalleryInteriorInteractorImple;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryInteriorPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views.GalleryInteriorView;

import java.util.List;

public class GalleryInteriorPresenterImple implements GalleryInteriorPresenter {

    Context context;
    GalleryInteriorInteractor galleryInteriorInteractor;
    GalleryInteriorView galleryInteriorView;

    public GalleryInteriorPresenterImple(Context context, GalleryInteriorView galleryInteriorView) {
        this.context=context;
        this.galleryInteriorView=galleryInteriorView;
        // The interactor is built here rather than passed in, so swapping the data source means
        // editing this constructor.
        galleryInteriorInteractor=new GalleryInteriorInteractorImple();
    }


    @Override
    public void LoadWebDatas() {
        galleryInteriorInteractor.getimgInteriorData(this);
    }

    @Override
    public void setAdapter(List<String> stringList) {
        galleryInteriorView.showCarInterior(stringList);
    }
}

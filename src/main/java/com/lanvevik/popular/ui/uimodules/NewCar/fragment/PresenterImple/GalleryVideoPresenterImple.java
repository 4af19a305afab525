/*
 * Ties the video gallery view to its interactor. LoadWebDatas hands this presenter to the
 * interactor, and the interactor answers through setAdapter, which passes the list to
 * showCarVedeo. The view is filled before LoadWebDatas returns.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.PresenterImple;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor.GalleryVideosIntractor;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.IntractorImple.GalleryVideoIntractorImple;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryVideosPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views.GalleryVideosView;

import java.util.List;

public class GalleryVideoPresenterImple implements GalleryVideosPresenter {
    GalleryVideosIntractor galleryVideosIntractor;
    Context context;
    GalleryVideosView galleryVideosView;

    public GalleryVideoPresenterImple(Context context, GalleryVideosView galleryVideosView) {
        this.galleryVideosView=galleryVideosView;
        this.context=context;
        // The interactor is built here, so the view must already be assigned before LoadWebDatas
        // can deliver anything.
        galleryVideosIntractor=new GalleryVideoIntractorImple();
    }

    @Override
    public void LoadWebDatas() {
        galleryVideosIntractor.getvideoData(this);
    }

    @Override
    public void setAdapter(List<String> stringList) {
        galleryVideosView.showCarVedeo(stringList);
    }
}

/*
 * Declares the call a video gallery presenter makes to receive a list of URL strings back.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryVideosPresenter;

public interface GalleryVideosIntractor {
    void getvideoData(GalleryVideosPresenter galleryVideosPresenter);
}

/*
 * Declares the call a presenter makes so interior gallery URL strings are handed back through its
 * setAdapter.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryInteriorPresenter;

public interface GalleryInteriorInteractor {
    void getimgInteriorData(GalleryInteriorPresenter galleryInteriorPresenter);
}

/*
 * Declares the single call a presenter makes to have exterior gallery URL strings handed back to
 * it.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Intractor;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter.GalleryExteriorPresenter;

public interface GalleryExteriorInteractor {
    void getimgExteriorData(GalleryExteriorPresenter galleryImage);
}

/*
 * Contract for starting a load and receiving the resulting URL list.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter;

import java.util.List;

public interface GalleryExteriorPresenter {
    void LoadWebDatas();
    void setAdapter(List<String> stringList);
}

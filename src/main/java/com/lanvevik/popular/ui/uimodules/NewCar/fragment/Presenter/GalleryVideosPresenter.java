/*
 * Contract for starting a load and receiving the list of strings.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Presenter;

import java.util.List;

public interface GalleryVideosPresenter {
    void LoadWebDatas();
    void setAdapter(List<String> stringList);
}

/*
 * Contract for a view that receives a list of video strings to show.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views;

import java.util.List;

public interface GalleryVideosView {
    void showCarVedeo(List<String> carVideos);
}

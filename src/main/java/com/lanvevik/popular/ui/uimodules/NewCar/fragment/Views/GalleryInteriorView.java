/*
 * Contract for a view that receives a list of interior image strings.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views;

import java.util.List;

public interface GalleryInteriorView {
    void showCarInterior(List<String> carImagesInterior);
}

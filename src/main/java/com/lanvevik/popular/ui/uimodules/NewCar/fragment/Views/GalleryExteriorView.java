/*
 * Contract for a view that receives a list of exterior image strings.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.fragment.Views;

import java.util.List;

public interface GalleryExteriorView {
    void showCarExterier(List<String> carImagesExterior);
}

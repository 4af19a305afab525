package com.lanvevik.popular.ui.uimodules.NewCar.views;

/**
 * This interface will act like Java Interface for abstraction
 * for any contract of view */
public interface NewCarGalleryView {

    /**
     * Builds the gallery tabs.
     */
    void loadTabs();
}

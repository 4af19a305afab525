package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

/**
 * Presenter interface for used car
 */

public interface Usedcarpresenter {
    /**
     * Sets up the used car tabs.
     */
    void initTabs();
}

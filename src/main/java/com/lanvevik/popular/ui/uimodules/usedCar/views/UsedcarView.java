/*
 * Single callback that UsedCarPresenterimpl uses to make the screen show its tabs.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

public interface UsedcarView {
    void showTabs();
}

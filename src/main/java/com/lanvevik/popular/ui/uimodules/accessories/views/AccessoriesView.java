/*
 * Contract the presenter calls so that the screen can display its tabs.
 */
package com.lanvevik.popular.ui.uimodules.accessories.views;

public interface AccessoriesView {
    void showTabs();
}

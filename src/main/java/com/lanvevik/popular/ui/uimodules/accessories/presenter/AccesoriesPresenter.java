/*
 * Contract with one method, initTabs, which the accessories presenter implements to set up tabs.
 */
package com.lanvevik.popular.ui.uimodules.accessories.presenter;

public interface AccesoriesPresenter {
    void initTabs();
}

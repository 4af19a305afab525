/*
 * Pairs two fetches with their results: each init method starts a request, and its load method
 * receives the list.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter;

import com.lanvevik.popular.DataManager.Models.UsedCar;

import java.util.List;

public interface Browserpresenter {
    void initSliderimages();
    void loadSliderimages(List<String> retObj);

    void initUsedCarlist();
    void loadUsedCarlist(List<UsedCar> retObj);
}

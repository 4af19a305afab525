/*
 * Declares one request for sell-car details by id. SellcarDetailinteractorimpl sends that id
 * alone, with no stored user id.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SellcarDetailpresenter;

public interface SellcarDetailinteractor {
    void getSellcarDetails(int id, Context context, SellcarDetailpresenter sellcarDetailpresenter);
}

/*
 * Declares two requests: fetch the compare list and delete one entry by id. In
 * CompareIntractorImple, a successful delete fetches the list again.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Comparepresenter;

public interface CompareIntractor {
    void requestGetComparelist(Context context, Comparepresenter presenter);

    void reqstDeleteCompare(Context context, int id, Comparepresenter presenter);
}

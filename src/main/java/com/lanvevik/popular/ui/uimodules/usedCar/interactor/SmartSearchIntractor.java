/*
 * Declares two requests: search items, and a car count for a used-car id that is passed as a
 * String.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SmartSearchPresenter;

public interface SmartSearchIntractor {

    void rqstGetSearchitems(Context context, SmartSearchPresenter searchPresenter);

    void rqstGetNumofCars(String usedcar_id, Context context, SmartSearchPresenter searchPresenter);
}

/*
 * Declares one request that fetches the user's vehicles. CapturedusedCarinteractorimpl passes the
 * result to the given CaptureUsedcarpresenter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.usedCar.presenter.CaptureUsedcarpresenter;

public interface CapturedusedCarinteractor {

    void getMyVehiclesFromServer(Context context, CaptureUsedcarpresenter captureUsedcarpresenter);
}

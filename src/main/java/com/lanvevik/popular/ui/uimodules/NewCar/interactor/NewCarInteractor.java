/*
 * Declares the new-car list request and the favourite add and delete requests. Each request takes
 * the presenter that receives results and an Android Context.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.interactor;

import android.content.Context;

import com.lanvevik.popular.ui.uimodules.NewCar.presenter.NewCarpresenter;

public interface NewCarInteractor {
    void getNewBrowsercars(NewCarpresenter presenter, Context context, String modelId);
    void requestAddFav(Context context, int modelId, String token, NewCarpresenter presenter);
    void requestDeleteFav(Context context, int modelId, String token, NewCarpresenter presenter);
}

/*
 * Declares the presenter contract for a used car's detail screen: requests that take a car id and
 * context, and result callbacks for loaded details, favourite added or deleted, compare success or
 * failure, and error messages.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;

public interface Browsecardetailspresenter {

    void onFailiture(String message);
    void initBrowsedata(int carId,Context context);
    void loadUsedcarDetails(String msg,UsedcarDetailsData usedcarDetailsData);
    void callAddtoFav(int carId,Context context);
    void callDeleteFav(int carId,Context context);
    void callAddtoCompare(int carId,Context context);
    void FavaddedSuccess();
    void FavDeletSuccess();
    void onCompareSuccess();
    void onCompareFailed();
}

/*
 * Declares the presenter for the used-car browse list. Some methods start a request: the listing,
 * the sort dialog, favourites, compare or smart search. Others carry the result back: a loaded
 * model with its total count, a compare result, a smart-search model or a failure message. An
 * implementation passes itself to the interactor so that these callback methods receive the
 * answers.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;

public interface Browsercarpresenter {

    void initBrowserCars(Context mContext, String make,
                         String model, String city, int no_cars_added, boolean pull_to_refresh);

    void loadBrowserCars(String message, UsedCarModel usedCarModel, int totalCount);

    void initBottomSortdialog();

    void onFailureCallback(String message);

    void callAddFavourite(Context context, int carId, String recordType, String computedFields, String priceData, int position);

    void callDeleteFavourite(Context context, int carId, String keyword, String recordTypeId, String fields, int position);

    void onCompareSuccessCallback(String message);

    void callAddToCompare(Context context, int compare_id, String recommended_cars, String search_data, String search_data_type, int position);

    void initSmartSearch(Context context, String makename);

    void initCallbackSmartSearch(String data, UsedCarModel model);
}

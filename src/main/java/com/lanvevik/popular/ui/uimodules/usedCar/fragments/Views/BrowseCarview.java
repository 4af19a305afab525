/*
 * Callbacks a used-car browsing screen implements so a presenter can deliver listing results,
 * search results, failure messages, a sort dialog, the chosen sort field and compare success.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;

public interface BrowseCarview {

    void loadBrowserCarsandBanners(String message, UsedCarModel carModel, int totalcarscount);

    void onFailure(String message);

    void loadBrowserCarsfromSearch(String message, UsedCarModel usedCarModel);

    void showSortDialog(BottomSheetDialog sortDialog);


    void getSortField(String field);

    void onCompareSuccess();
}

/*
 * Callbacks SmartSearchpresenterimpl forwards to: the loaded search items, the smart-search car
 * count, or a failure from either request.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.SmartCountData;

public interface SmartSearchView {
    void loadSearchItems(String callbackResponse, FilterdetData filterdetData);
    void onFailiture(String callbackResponse);
    void SmartSeaarchCarcount(String callbackResponse,SmartCountData smartCountData);
}

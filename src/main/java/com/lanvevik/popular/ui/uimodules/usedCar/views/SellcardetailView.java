/*
 * Callbacks through which SellCardetailpresenterimpl delivers loaded sell-car details or a failure
 * message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCarDetailsData;

public interface SellcardetailView {
    void showCarDetails(String callbackResponse, SellCarDetailsData sellCarDetailsData);
    void onFailture(String callbackResponse);

}

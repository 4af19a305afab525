/*
 * Declares the presenter contract for capturing a car to sell: gallery and permission handling
 * before picking an image, writing raw image bytes, full-screen dialogs bound to a SellCar, and
 * fetching the user's vehicles, whose list or error message returns through loadMyVehicles or
 * onResFailiture.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenter;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;

import java.util.ArrayList;

public interface CaptureUsedcarpresenter {

    public void gotoGallery();
    void showFullscreenDialog(String title, SellCar sellCar, Context context);
    void initpermissionPickimage(String title);
    void writeImage(byte[] bytes, Context context);
    public void showFullscreenModelDialog(final SellCar sellCar, Context context);
    void getMyVehicles(Context context);
    void onResFailiture(String message);
    void loadMyVehicles(ArrayList<VechicleData> vechicleDataArrayList, String message);
    void initPermissions();
}

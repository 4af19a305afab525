/*
 * Callbacks a sell-car capture screen implements: building registration-number and model dialogs
 * from a SellCar, showing a dialog, taking a captured image path, opening the gallery, requesting
 * permissions, and loading the user's vehicles or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.views;

import android.app.Dialog;

import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;

import java.util.ArrayList;
import java.util.List;

public interface CaptureUsedcarView {


    void initRegnoDialog(SellCar sellCar);
    void initModelDialog(SellCar sellCar);
    void showDialog(Dialog dialog);
    void getCapturedImagepath(String path);
    void showgallery();
    void showPermissionPickimage(
            String title);
    void showUserpermissions(List<String> strings);
    void inicarlist();
    void loadMyvehicles(ArrayList<VechicleData> vechicleData, String callbackResponse);
    void OnFailiture(String callbackResponse);
}

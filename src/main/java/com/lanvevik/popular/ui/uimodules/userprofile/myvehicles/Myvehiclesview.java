/*
 * Declares what the vehicles screen must render: vehicle, model and make lists with the server
 * message, a deletion by list position, an edit result and failure text. MyVehiclepresenterimpl
 * calls each method once for each matching result.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MakeData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;

import java.util.ArrayList;

public interface Myvehiclesview {
    void showVehicleList(ArrayList<VechicleData> vechicleData,String message);

    void onFailiture(String message);

    void ShowCarModelList(ArrayList<CarModelData> modeldata,String message);

    void LoadCarAfterDeleted(int position, String message);

    void ShowCarMakeList(ArrayList<MakeData> makeData,String message);

    /**
     * Gets both the edit values the caller supplied and the vehicle list the server returned.
     */
    void onEditSuccess(int position, int variantId, String vechicleName, int modalId, String modelname, String vehicleno, ArrayList<VechicleData> vechicleData);
}

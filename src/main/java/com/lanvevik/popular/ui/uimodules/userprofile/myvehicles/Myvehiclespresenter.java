/*
 * Has two sides: methods the view calls to start a load, add, edit or delete, each taking the
 * Context the request needs, and callbacks the interactor calls with results. Every failure,
 * whether a server message, a transport error or a rejected input, arrives through onResFailiture
 * instead of an operation-specific method.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.MyVehicle;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MakeData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;

import java.util.ArrayList;

public interface Myvehiclespresenter {
    void initDialog(MyVehicle myVehicle);

    void getCarlist(ArrayList<VechicleData> vechicleData, String message);

    void getVechles(Context context);

    /**
     * Receives server messages for non-zero error codes, handler error messages and the
     * empty-registration text.
     */
    void onResFailiture(String message);

    void LoadVariantModel(Context context);

    void LoadCarModelList(ArrayList<CarModelData> modeldata,String message);

    void CallAddVechicle(Context context, int modelid, int variantid, int makeid, String regno);

    void CallEditVechicle(Context context, int vechicleid, int modalId, int variantId, String vehicleno, int ownerId, int position, String vechicleName, String modelname);

    void CallDeleteVechicle(Context context, int vehicleid, int position);

    /**
     * position is the value given to CallDeleteVechicle, returned unchanged.
     */
    void LoadAfterDeleted(int position, String message);

    void LoadMakeModel(Context context);

    void loadMakeList(ArrayList<MakeData> makeData,String message);

    /**
     * All arguments except vechicleData are the values originally passed to CallEditVechicle.
     */
    void afterEditSuccess(int position, int variantId, String vechicleName, int modalId, String modelname, String vehicleno, ArrayList<VechicleData> vechicleData);
}

/*
 * Relays between the vehicles screen and the interactor. Methods the view calls start an
 * interactor request and pass this presenter as the callback target. The interactor later calls
 * the result methods, which hand lists, positions and messages straight to Myvehiclesview. No data
 * is cached or changed on the way.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.MyVehicle;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MakeData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;

import java.util.ArrayList;

public class MyVehiclepresenterimpl implements Myvehiclespresenter {
    /**
     * Created in the constructor, so the view provides only itself and never sees the interactor.
     */
    Myvehicleinteractor myvehicleinteractor;
    Myvehiclesview myvehiclesview;

    public MyVehiclepresenterimpl(Myvehiclesview myvehiclesview) {
        this.myvehiclesview = myvehiclesview;
        // A new interactor per presenter; it holds no state, so this adds no shared data between
        // screens.
        myvehicleinteractor=new MyVehicleInteractorimpl();
    }

    @Override
    public void getCarlist(ArrayList<VechicleData> vehicleData,String message) {
        myvehiclesview.showVehicleList(vehicleData,message);
    }

    @Override
    public void initDialog(MyVehicle myvehicles) {

    }

    @Override
    public void getVechles(Context context) {
        // Passing this means the result comes back later through getCarlist or onResFailiture, not
        // as a return value.
        myvehicleinteractor.requestGetVechicles(context,this);
    }

    @Override
    public void onResFailiture(String message) {
        // Every failure path ends here: server error messages, transport errors and the
        // empty-registration message from the add request.
        myvehiclesview.onFailiture(message);
    }

    @Override
    public void LoadVariantModel(Context context) {
        myvehicleinteractor.RequestLoadModel(context, this);
    }

    @Override
    public void LoadCarModelList(ArrayList<CarModelData> carModelDataArrayList,String message) {
        myvehiclesview.ShowCarModelList(carModelDataArrayList,message);
    }

    /**
     * The arguments are passed on positionally as (modelid, variantid, makeid).
     */
    @Override
    public void CallAddVechicle(Context context, int modelid, int variantid, int makeid, String regno) {
        myvehicleinteractor.RequestAddVechicle(context, modelid, variantid, makeid, regno, this);
    }

    @Override
    public void CallEditVechicle(Context context, int vechicleid, int modalId, int variantId, String vehicleno, int ownerId, int position, String vechicleName, String modelname) {
        // The three trailing display values ride along with the request and come back through
        // afterEditSuccess.
        myvehicleinteractor.RequestEditVechicle(context, vechicleid, modalId, variantId, vehicleno, ownerId, position, vechicleName, modelname, this);
    }

    @Override
    public void CallDeleteVechicle(Context context, int vehicleid, int position) {
    // position is carried through the delete request and returned by LoadAfterDeleted.
    myvehicleinteractor.RequestDeleteVechicle(context, vehicleid, position, this);
    }

    @Override
    public void LoadAfterDeleted(int position, String message) {
        myvehiclesview.LoadCarAfterDeleted(position,message);
    }

    @Override
    public void LoadMakeModel(Context context) {
    myvehicleinteractor.rqstLoadMake(context, this);
    }

    @Override
    public void loadMakeList(ArrayList<MakeData> makeData,String message) {
myvehiclesview.ShowCarMakeList(makeData,message);
    }

    @Override
    public void afterEditSuccess(int position, int variantId, String vechicleName, int modalId, String modelname, String vehicleno, ArrayList<VechicleData> vechicleData) {

        // Forwards the caller's edit values together with the server's vehicle list, in the same
        // order.
        myvehiclesview.onEditSuccess(position, variantId, vechicleName, modalId, modelname, vehicleno, vechicleData);
    }
}

/*
 * Declares the vehicle operations the presenter delegates to. Each method receives the presenter
 * that the result is reported to, and MyVehicleInteractorimpl answers later through those
 * callbacks rather than by return values.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import android.content.Context;

public interface Myvehicleinteractor {
    void getMyvehicles(Myvehiclespresenter myvehiclespresenter);

    void requestGetVechicles(Context context, Myvehiclespresenter myvehiclespresenter);

    void RequestLoadModel(Context context, Myvehiclespresenter myvehiclespresenter);

    /**
     * The parameter order here is modelid, variantid, makeid.
     */
    void RequestAddVechicle(Context context, int modelid, int variantid, int makeid, String regno, Myvehiclespresenter myvehiclespresenter);

    /**
     * position is not part of the request; it is handed back to the presenter after the delete.
     */
    void RequestDeleteVechicle(Context context, int vehicleid, int position, Myvehiclespresenter myvehiclespresenter);

    /**
     * position, vechicleName and modelname are carried for the success callback and are not sent
     * to the server.
     */
    void RequestEditVechicle(Context context, int vechicleid, int modalId, int variantId, String vehicleno, int ownerId, int position, String vechicleName, String modelname, Myvehiclespresenter myvehiclespresenter);

    void rqstLoadMake(Context context, Myvehiclespresenter myvehiclespresenter);
}

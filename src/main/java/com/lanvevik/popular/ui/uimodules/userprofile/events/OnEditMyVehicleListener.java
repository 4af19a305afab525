package com.lanvevik.popular.ui.uimodules.userprofile.events;

/**
 * Receives the edit and delete requests made on a row of the vehicle list.
 */
public interface OnEditMyVehicleListener {
    /**
     * Called after the user confirmed the delete.
     */
    void deleteMyVehicle(int vehicleId, int position);

    /**
     * Carries the row's current values so the edit form can start from them.
     */
    void editMyVehicle(int position, String makeName, int ownerId, String modelName, String variantName,
                       int modelId, int variantId, String regNo, int vehicleId);
}

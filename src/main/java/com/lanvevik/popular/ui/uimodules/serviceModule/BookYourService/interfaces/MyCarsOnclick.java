package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.interfaces;

/**
 * Row tap callback of the service lists. The car list passes registration number, model id and
 * variant id; the type and history lists pass the row index as text in the first argument.
 */
public interface MyCarsOnclick {

    /**
     * The parameter names fit only the car list. The type and history lists put a row index, such
     * as "2", in Register_number.
     */
    void pass(String Register_number, String modelName, String variant_id);
}

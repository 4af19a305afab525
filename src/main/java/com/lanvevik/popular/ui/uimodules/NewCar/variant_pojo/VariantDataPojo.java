package com.lanvevik.popular.ui.uimodules.NewCar.variant_pojo;

/**
 * One car of the variant answer's data list. Nothing reads its members (the screens parse the variant answer with new_car_Pojo), so it
 * maps no keys.
 */
public class VariantDataPojo {
}

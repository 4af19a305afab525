package com.lanvevik.popular.ui.uimodules.NewCar.variant_pojo;

/**
 * One entry of the variant answer's variant_details list. Nothing reads its members (the screens parse the variant answer with new_car_Pojo), so it
 * maps no keys.
 */
public class VariantDetailPojo {
}

package com.lanvevik.popular.ui.uimodules.NewCar.variant_pojo;

/**
 * One banner of the variant answer. Nothing reads its members (the screens parse the variant answer with new_car_Pojo), so it
 * maps no keys.
 */
public class VariantBannerPojo {
}

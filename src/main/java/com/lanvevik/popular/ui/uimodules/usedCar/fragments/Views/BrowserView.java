/*
 * Receives slider image URLs and a used-car list for a screen to display.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views;

import com.lanvevik.popular.DataManager.Models.UsedCar;

import java.util.List;

public interface BrowserView {

     void showSlider(List<String> imgs);
     void showUsedCarlist(List<UsedCar> usedCars);
}

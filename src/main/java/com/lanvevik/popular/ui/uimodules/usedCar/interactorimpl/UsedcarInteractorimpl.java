/*
 * Implements UsedCarInteractor with no fields and no behaviour beyond an empty no-argument
 * constructor.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl;

import com.lanvevik.popular.ui.uimodules.usedCar.interactor.UsedCarInteractor;

public class UsedcarInteractorimpl implements UsedCarInteractor {


    /**
     * Constructor for used car
     * */
    public UsedcarInteractorimpl() {

    }
}

/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.interactor;

public interface UsedCarInteractor {
}

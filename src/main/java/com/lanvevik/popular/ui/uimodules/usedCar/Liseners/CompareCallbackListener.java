package com.lanvevik.popular.ui.uimodules.usedCar.Liseners;

/**
 *
 * <h1>Compare callback </h1>
 * <p>
 * This call back is used for adding/deleting the compare section of the used_car module
 *
 * </p>
 */

public interface CompareCallbackListener {
 /**
  * This Methode will add the Compre  to Compare List.
  */
 void addCompareCallback();

 /**
  * This Methode will Delete the Compare car from List.
  */
 void deleteCompareCallback(int position);
}

/*
 * Adds no members to AccessoriesInteractor, so it behaves exactly as its parent.
 */
package com.lanvevik.popular.ui.uimodules.accessories.Interactorimpl;

import com.lanvevik.popular.ui.uimodules.accessories.interactor.AccessoriesInteractor;

public class AccessoriesInteractorimpl extends AccessoriesInteractor {
}

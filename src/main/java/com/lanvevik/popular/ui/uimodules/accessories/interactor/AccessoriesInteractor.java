/*
 * Empty class that serves as the declared interactor type held by the accessories presenter.
 */
package com.lanvevik.popular.ui.uimodules.accessories.interactor;

public class AccessoriesInteractor {
}

/*
 * Presenter that keeps the view it is given and builds its own interactor at construction. Tab
 * setup is passed straight on to the view.
 */
package com.lanvevik.popular.ui.uimodules.accessories.presenterimpl;

import com.lanvevik.popular.ui.uimodules.accessories.Interactorimpl.AccessoriesInteractorimpl;
import com.lanvevik.popular.ui.uimodules.accessories.interactor.AccessoriesInteractor;
import com.lanvevik.popular.ui.uimodules.accessories.presenter.AccesoriesPresenter;
import com.lanvevik.popular.ui.uimodules.accessories.views.AccessoriesView;

public class AccessoriesPresenterimpl implements AccesoriesPresenter {

    AccessoriesInteractor accessoriesInteractor;
    AccessoriesView accessoriesView;

    /**
     * The view must be non-null, because initTabs calls it directly without a check.
     */
    public AccessoriesPresenterimpl(AccessoriesView accessoriesView) {
        this.accessoriesView = accessoriesView;
        accessoriesInteractor=new  AccessoriesInteractorimpl();
    }

    @Override
    public void initTabs() {
        // Only delegates to the view. The interactor takes no part in setting up tabs.
        accessoriesView.showTabs();

    }
}

/*
 * Finds the five child views of one favourite-list row and stores them in the row holder's fields,
 * then clears them again on unbind. The constructor does every lookup at once against the row view
 * it is given. unbind can run only once per binding, because it drops target before clearing the
 * fields. The img_car field is filled from the img_license id.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class UsedCarFavouritelistAdapter$UsedCarFavouriteholder_ViewBinding implements Unbinder {

    private UsedCarFavouritelistAdapter.UsedCarFavouriteholder target;

    @UiThread
    public UsedCarFavouritelistAdapter$UsedCarFavouriteholder_ViewBinding(UsedCarFavouritelistAdapter.UsedCarFavouriteholder target,
                                                                          View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view is not of
        // the given class; the quoted field name only labels that error.
        target.img_car = Utils.findRequiredViewAsType(source, R.id.img_license, "field 'img_car'", ImageView.class);
        target.txt_vehiclename = Utils.findRequiredViewAsType(source, R.id.txt_vehiclename, "field 'txt_vehiclename'", TextView.class);
        target.txt_varient = Utils.findRequiredViewAsType(source, R.id.txt_varient, "field 'txt_varient'", TextView.class);
        target.txt_year = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txt_year'", TextView.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UsedCarFavouritelistAdapter.UsedCarFavouriteholder target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call finds null and
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_car = null;
        target.txt_vehiclename = null;
        target.txt_varient = null;
        target.txt_year = null;
        target.img_delete = null;
    }
}

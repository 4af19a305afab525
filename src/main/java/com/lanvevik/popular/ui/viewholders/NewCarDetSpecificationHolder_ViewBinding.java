/*
 * Looks up the CardView and seven TextViews of NewCarDetSpecificationHolder by id and writes them
 * into its fields; unbind nulls the same eight fields. Each lookup throws an exception naming the
 * field when the id is missing from source or the view has an unexpected type. The first such
 * failure stops the constructor. unbind may run once; after that the target reference is null and
 * a second call throws IllegalStateException.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetSpecificationHolder_ViewBinding implements Unbinder {
    private NewCarDetSpecificationHolder target;

    @UiThread
    public NewCarDetSpecificationHolder_ViewBinding(NewCarDetSpecificationHolder target, View source) {
        this.target = target;

        // The quoted description is used only in the failure message, where it identifies which
        // field could not be bound.
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
        target.txt_engine_unit = Utils.findRequiredViewAsType(source, R.id.txt_engine_unit, "field 'txt_engine_unit'", TextView.class);
        target.txt_millage = Utils.findRequiredViewAsType(source, R.id.txt_millage, "field 'txt_millage'", TextView.class);
        target.txt_engine_value = Utils.findRequiredViewAsType(source, R.id.txt_engine_value, "field 'txt_engine_value'", TextView.class);
        target.txt_engine_tit = Utils.findRequiredViewAsType(source, R.id.txt_engine_tit, "field 'txt_engine_tit'", TextView.class);
        target.txt_transm = Utils.findRequiredViewAsType(source, R.id.txt_transm, "field 'txt_transm'", TextView.class);
        target.txt_transm_tit = Utils.findRequiredViewAsType(source, R.id.txt_transm_tit, "field 'txt_transm_tit'", TextView.class);
        target.txt_fuel_typ = Utils.findRequiredViewAsType(source, R.id.txt_fuel_typ, "field 'txt_fuel_typ'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCarDetSpecificationHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast instead of clearing
        // an already cleared holder again.
        this.target = null;

        target.card_view = null;
        target.txt_engine_unit = null;
        target.txt_millage = null;
        target.txt_engine_value = null;
        target.txt_engine_tit = null;
        target.txt_transm = null;
        target.txt_transm_tit = null;
        target.txt_fuel_typ = null;
    }
}

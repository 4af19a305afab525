/*
 * Assigns the nested RecyclerView of NewCarDetFeatureHolder from its item view and clears it on
 * unbind. A missing id or a view of another type raises an exception naming the field. unbind
 * works once and then throws.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetFeatureHolder_ViewBinding implements Unbinder {
    private NewCarDetFeatureHolder target;

    @UiThread
    public NewCarDetFeatureHolder_ViewBinding(NewCarDetFeatureHolder target, View source) {
        this.target = target;

        target.rec_feature = Utils.findRequiredViewAsType(source, R.id.rec_feature, "field 'rec_feature'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCarDetFeatureHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks this binding as spent, so the check above rejects any further
        // unbind.
        this.target = null;

        target.rec_feature = null;
    }
}

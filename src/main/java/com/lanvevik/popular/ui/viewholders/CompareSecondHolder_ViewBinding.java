/*
 * Fills and later clears the single nested RecyclerView field of CompareSecondHolder. The lookup
 * fails with an exception naming the field if the view is missing or is not a RecyclerView. unbind
 * throws if it is called a second time.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class CompareSecondHolder_ViewBinding implements Unbinder {
    private CompareSecondHolder target;

    @UiThread
    public CompareSecondHolder_ViewBinding(CompareSecondHolder target, View source) {
        this.target = target;

        target.rec_comparefetures = Utils.findRequiredViewAsType(source, R.id.rec_comparefetures, "field 'rec_comparefetures'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompareSecondHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field so that a repeated unbind hits the null check.
        this.target = null;

        target.rec_comparefetures = null;
    }
}

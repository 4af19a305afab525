/*
 * Resolves the three views of NewCarCheckPriceHolder by id and assigns them to its package-visible
 * fields, then nulls them in unbind. Each lookup throws with the field name in its message if the
 * id is absent or the view has the wrong type. A broken layout is therefore reported at bind time
 * rather than on first use.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarCheckPriceHolder_ViewBinding implements Unbinder {
    private NewCarCheckPriceHolder target;

    @UiThread
    public NewCarCheckPriceHolder_ViewBinding(NewCarCheckPriceHolder target, View source) {
        this.target = target;

        target.lin_roadPrice = Utils.findRequiredViewAsType(source, R.id.lin_roadPrice, "field 'lin_roadPrice'", LinearLayout.class);
        target.lin_exnd_warranty = Utils.findRequiredViewAsType(source, R.id.lin_exnd_warranty, "field 'lin_exnd_warranty'", LinearLayout.class);
        target.metalic_TV = Utils.findRequiredViewAsType(source, R.id.metalic_TV, "field 'metalic_TV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCarCheckPriceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind throw instead of clearing the holder
        // again.
        this.target = null;

        target.lin_roadPrice = null;
        target.lin_exnd_warranty = null;
        target.metalic_TV = null;
    }
}

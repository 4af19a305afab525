/*
 * Looks up fourteen views in a CompareFirstHolder item view, stores them in the holder's fields,
 * and clears them again when asked. The constructor resolves each id with
 * Utils.findRequiredViewAsType. If the layout lacks any of these ids, or holds a view of another
 * type under one, binding fails with an exception that names the field. unbind returns the holder
 * to an unbound state and may run only once per binding object.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.R;

public class CompareFirstHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private CompareFirstHolder target;

    /**
     * Runs on the UI thread, and source is the root searched for each id. The two delete entries
     * are typed as CardView and the two add buttons as FloatingActionButton, so the layout must
     * declare these types or subclasses of them under those ids.
     */
    @UiThread
    public CompareFirstHolder_ViewBinding(CompareFirstHolder target, View source) {
        this.target = target;

        target.img_carfirst = Utils.findRequiredViewAsType(source, R.id.img_carfirst, "field 'img_carfirst'", ImageView.class);
        target.img_carsecond = Utils.findRequiredViewAsType(source, R.id.img_carsecond, "field 'img_carsecond'", ImageView.class);
        target.txt_price1 = Utils.findRequiredViewAsType(source, R.id.txt_price1, "field 'txt_price1'", TextView.class);
        target.txt_price2 = Utils.findRequiredViewAsType(source, R.id.txt_price2, "field 'txt_price2'", TextView.class);
        target.txt_carname_one = Utils.findRequiredViewAsType(source, R.id.txt_carname_one, "field 'txt_carname_one'", TextView.class);
        target.model_year_one = Utils.findRequiredViewAsType(source, R.id.model_year_one, "field 'model_year_one'", TextView.class);
        target.txt_carname_two = Utils.findRequiredViewAsType(source, R.id.txt_carname_two, "field 'txt_carname_two'", TextView.class);
        target.model_year_two = Utils.findRequiredViewAsType(source, R.id.model_year_two, "field 'model_year_two'", TextView.class);
        target.float_delete_one = Utils.findRequiredViewAsType(source, R.id.float_delete_one, "field 'float_delete_one'", CardView.class);
        target.float_delete_two = Utils.findRequiredViewAsType(source, R.id.float_delete_two, "field 'float_delete_two'", CardView.class);
        target.float_btn__add = Utils.findRequiredViewAsType(source, R.id.float_btn__add, "field 'float_btn__add'", FloatingActionButton.class);
        target.float_btn__add_one = Utils.findRequiredViewAsType(source, R.id.float_btn__add_one, "field 'float_btn__add_one'", FloatingActionButton.class);
        target.layout_delete2 = Utils.findRequiredViewAsType(source, R.id.layout_delete2, "field 'layout_delete2'", LinearLayout.class);
        target.layout_delete1 = Utils.findRequiredViewAsType(source, R.id.layout_delete1, "field 'layout_delete1'", LinearLayout.class);
    }

    /**
     * Copies target to a local and nulls this.target before touching any field, so every later
     * call finds null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        CompareFirstHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the holder from keeping the inflated views reachable.
        // After this its view fields are null and must not be used until bound again.
        target.img_carfirst = null;
        target.img_carsecond = null;
        target.txt_price1 = null;
        target.txt_price2 = null;
        target.txt_carname_one = null;
        target.model_year_one = null;
        target.txt_carname_two = null;
        target.model_year_two = null;
        target.float_delete_one = null;
        target.float_delete_two = null;
        target.float_btn__add = null;
        target.float_btn__add_one = null;
        target.layout_delete2 = null;
        target.layout_delete1 = null;
    }
}

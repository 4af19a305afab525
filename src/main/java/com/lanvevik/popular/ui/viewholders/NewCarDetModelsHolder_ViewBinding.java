/*
 * Binds the four views of NewCarDetModelsHolder by id and clears them again in unbind. The lookups
 * run in a fixed sequence. The first missing or wrongly typed view stops construction with an
 * exception naming its field, and later fields stay unassigned. unbind nulls the same four fields
 * and may be called only once.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvevik.popular.R;

public class NewCarDetModelsHolder_ViewBinding implements Unbinder {
    private NewCarDetModelsHolder target;

    @UiThread
    public NewCarDetModelsHolder_ViewBinding(NewCarDetModelsHolder target, View source) {
        this.target = target;

        target.no_variants_fount = Utils.findRequiredViewAsType(source, R.id.no_variants_fount, "field 'no_variants_fount'", TextView.class);
        // Requires an androidx ViewPager or a subclass of it under this id. A ViewPager2 or other
        // widget placed there fails the type check.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.lin_tst_drive = Utils.findRequiredViewAsType(source, R.id.lin_tst_drive, "field 'lin_tst_drive'", LinearLayout.class);
        target.lin_book_now = Utils.findRequiredViewAsType(source, R.id.lin_book_now, "field 'lin_book_now'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCarDetModelsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before clearing, so a repeated call throws.
        this.target = null;

        target.no_variants_fount = null;
        target.viewPager = null;
        target.lin_tst_drive = null;
        target.lin_book_now = null;
    }
}

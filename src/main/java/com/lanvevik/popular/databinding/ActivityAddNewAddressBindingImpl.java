/*
 * Concrete binding for the add-address layout, in which no view carries a binding expression. Its
 * constructor maps the inflated tree into a 14-slot array in one pass, hands the 13 id'd views to
 * the parent constructor and keeps the root separately. The only state is one dirty-flag word:
 * invalidateAll sets it to a single bit and requests a rebind, hasPendingBindings reports whether
 * it is non-zero, and executeBindings zeroes it under the same lock. setVariable and onFieldChange
 * have nothing to store or observe.
 */
package com.lanvevik.popular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * No variables: the id'd views are found once, and binding only clears the dirty flag.
 */
public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view,
     * so the ids here take slots 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrain_back, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.edt_mobile, 4);
        sViewsWithIds.put(R.id.edt_houseno, 5);
        sViewsWithIds.put(R.id.edt_area, 6);
        sViewsWithIds.put(R.id.edt_city, 7);
        sViewsWithIds.put(R.id.edt_state, 8);
        sViewsWithIds.put(R.id.edt_pincode, 9);
        sViewsWithIds.put(R.id.edt_landmrk, 10);
        sViewsWithIds.put(R.id.edt_email, 11);
        sViewsWithIds.put(R.id.chk_dflt_address, 12);
        sViewsWithIds.put(R.id.btn_save_address, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the tree once and fills an array of 14: the root at slot 0 plus the 13 ids
     * above. The size must cover the largest slot used.
     */
    public ActivityAddNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: btnSaveAddress is
        // slot 13, chkDfltAddress slot 12, constrainBack slot 1. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (CheckBox) bindings[12]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (EditText) bindings[5]
            , (EditText) bindings[10]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            );
        // The root is cached from slot 0. Its tag is cleared, this binding is then tied to the
        // root view, and finally everything is marked dirty so a first binding pass is scheduled.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because flag 0 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, such as the all-ones start value or 0x1 after invalidateAll,
            // means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means that an invalidateAll running at
            // the same time sets its bit for the next pass rather than having it wiped. There are
            // no expressions, so nothing further runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

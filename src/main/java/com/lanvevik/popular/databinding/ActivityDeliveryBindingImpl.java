/*
 * Concrete binding for the delivery layout, which has no binding expressions. One mapBindings pass
 * fills a 17-slot array: the root at 0 and 16 id'd views at 1 to 16. The id'd views go to the
 * parent constructor, and the root is kept here. After construction, the only moving part is the
 * dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it, each under a lock on this object. Variables and field changes are not
 * used.
 */
package com.lanvevik.popular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

/**
 * No variables: the id'd views are found once, and binding only clears the dirty flag.
 */
public class ActivityDeliveryBindingImpl extends ActivityDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because slot 0 always holds the root view; R.id.btn_continue takes
     * the last slot, 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.txt_changeaddress, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.txt_mobile, 7);
        sViewsWithIds.put(R.id.txt_address, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.addAddress, 10);
        sViewsWithIds.put(R.id.btn_plus_address, 11);
        sViewsWithIds.put(R.id.txt_mrp, 12);
        sViewsWithIds.put(R.id.txt_tax, 13);
        sViewsWithIds.put(R.id.txt_delvry_chrg, 14);
        sViewsWithIds.put(R.id.txt_total, 15);
        sViewsWithIds.put(R.id.btn_continue, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is one more than the highest slot (16), so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order: addAddress comes from slot 10, back from slot
        // 2, btnContinue from slot 16, and imgBack from slot 1. Swapping two indices of the same
        // type would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (Button) bindings[16]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag ties this binding
        // to the root, and invalidateAll then schedules the first pass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is due. For example, the initial all-ones value
            // returns true before any pass has run.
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
            // Copying and zeroing under the lock lets a concurrent invalidateAll keep its bit for
            // the next pass; nothing else happens because no view has an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Fills ChangeaddressItemBinding from an inflated changeaddress_item tree. mapBindings puts the
 * root CardView in slot 0 and the eight id views in slots 1 to 8, and the private constructor
 * casts each slot into its field. No fields are observed, so the single dirty bit only marks that
 * a rebind is pending until executeBindings clears it.
 */
package com.lanvevik.popular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.R;

public class ChangeaddressItemBindingImpl extends ChangeaddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order given here, starting after slot 0 for the root. For
        // example, txt_address sits at 5 and becomes txtAddress.
        sViewsWithIds.put(R.id.rb_address, 1);
        sViewsWithIds.put(R.id.con_det, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_mobile, 4);
        sViewsWithIds.put(R.id.txt_address, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.txt_edit, 7);
        sViewsWithIds.put(R.id.txt_remove, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ChangeaddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangeaddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the id table. For example, bindings[2] is the ConstraintLayout con_det,
        // and bindings[6] is the plain View line1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (View) bindings[6]
            , (RadioButton) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root CardView; its tag is cleared once it has been mapped.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones initial value, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock; afterwards hasPendingBindings reports
            // false, and no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // true is returned for every variableId, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps an inflated activity_home_new tree into the fields of ActivityHomeNewBinding and forwards
 * binding work to five included layout bindings. The static tables give each view a slot in a
 * 16-entry array that mapBindings fills: slots 0 and 1 are the two containers, slots 2 to 6 are
 * the included bindings, and slots 7 to 15 are views found by id. mDirtyFlags, guarded by
 * synchronized(this), records what needs rebinding. onFieldChange sets one bit per included
 * binding, invalidateAll sets bit 0x20, and executeBindings reads and clears the flags before
 * running each child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * repeat their work on all five children.
 */
package com.lanvevik.popular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class ActivityHomeNewBindingImpl extends ActivityHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count. It matches the size passed to mapBindings and covers the highest
        // index, 15, used for fab_call.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The five included layouts sit inside the view in slot 1 and take slots 2 to 6 in list
        // order. For example, layout_findus is second in the list, so its binding lands in
        // bindings[3] and becomes layoutfindus.
        sIncludes.setIncludes(1, 
            new String[] {"layout_offersforyou", "layout_findus", "layout_topaccessories", "layout_tips", "layout_lifestyleproducts"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_offersforyou, R.layout.layout_findus, R.layout.layout_topaccessories, R.layout.layout_tips, R.layout.layout_lifestyleproducts});
        // Views reached by id take slots 7 to 15. Slots 0 and 1 are not listed here; the
        // constructor reads them directly as the root and the include container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar4, 7);
        sViewsWithIds.put(R.id.imageView22, 8);
        sViewsWithIds.put(R.id.imageView24, 9);
        sViewsWithIds.put(R.id.imageView25, 10);
        sViewsWithIds.put(R.id.constraintLayout7, 11);
        sViewsWithIds.put(R.id.indicator_image_slider, 12);
        sViewsWithIds.put(R.id.tab_indicator, 13);
        sViewsWithIds.put(R.id.gridrv, 14);
        sViewsWithIds.put(R.id.fab_call, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The container in slot 1 that holds the included layouts; the base class has no public field
     * for it.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields match onFieldChange cases 0 to 4. Each cast index must agree
        // with the slot tables: for example, bindings[11] is constraintLayout7 because
        // R.id.constraintLayout7 was put at 11.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[11]
            , (FloatingActionButton) bindings[15]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (InfiniteIndicator) bindings[12]
            , (LayoutTopaccessoriesBinding) bindings[4]
            , (LayoutFindusBinding) bindings[3]
            , (LayoutTipsBinding) bindings[5]
            , (LayoutLifestyleproductsBinding) bindings[6]
            , (LayoutOffersforyouBinding) bindings[2]
            , (TabLayout) bindings[13]
            , (Toolbar) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on each container once it has been mapped. Both containers are bound
        // views without public fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so the root can later be resolved back
        // to this instance.
        setRootTag(root);
        // Runs last so that all fields, including the five child bindings, are assigned before
        // invalidateAll dereferences them. It also replaces the all-ones initial flag value with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set by earlier child changes are dropped
                // and only 0x20 remains. That value is still non-zero, so hasPendingBindings
                // reports true.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so the next rebind refreshes the included layouts as well
        // as this one.
        offerlayoutnw.invalidateAll();
        layoutfindus.invalidateAll();
        layoutaccessories.invalidateAll();
        layouttips.invalidateAll();
        lifestylelayout.invalidateAll();
        // Schedules a later binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that writers use. Children are checked only
            // after the lock is released, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offerlayoutnw.hasPendingBindings()) {
            return true;
        }
        if (layoutfindus.hasPendingBindings()) {
            return true;
        }
        if (layoutaccessories.hasPendingBindings()) {
            return true;
        }
        if (layouttips.hasPendingBindings()) {
            return true;
        }
        if (lifestylelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call records the owner for this binding. Each child then receives the same
        // owner, null included, so all five follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        offerlayoutnw.setLifecycleOwner(lifecycleOwner);
        layoutfindus.setLifecycleOwner(lifecycleOwner);
        layoutaccessories.setLifecycleOwner(lifecycleOwner);
        layouttips.setLifecycleOwner(lifecycleOwner);
        lifestylelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping order: 0 layoutfindus, 1 offerlayoutnw, 2
        // layoutaccessories, 3 layouttips, 4 lifestylelayout. Any other id falls through to return
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutfindus((LayoutFindusBinding) object, fieldId);
            case 1 :
                return onChangeOfferlayoutnw((LayoutOffersforyouBinding) object, fieldId);
            case 2 :
                return onChangeLayoutaccessories((LayoutTopaccessoriesBinding) object, fieldId);
            case 3 :
                return onChangeLayouttips((LayoutTipsBinding) object, fieldId);
            case 4 :
                return onChangeLifestylelayout((LayoutLifestyleproductsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutfindus(LayoutFindusBinding Layoutfindus, int fieldId) {
        // Only fieldId 0 marks a change. For example, a call with localFieldId 0 and fieldId 0
        // sets bit 0x1 and returns true, while fieldId 5 leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferlayoutnw(LayoutOffersforyouBinding Offerlayoutnw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutaccessories(LayoutTopaccessoriesBinding Layoutaccessories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayouttips(LayoutTipsBinding Layouttips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLifestylelayout(LayoutLifestyleproductsBinding Lifestylelayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is the highest per-child bit. Together with the 0x20 from
                    // invalidateAll, the flags stay within 0x3F once the constructor has run.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a change that arrives while the children
            // run sets a fresh bit, which is kept for the next pass rather than erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order, offers first and lifestyle products
        // last. The copied flags are not consulted, so every child is visited on each pass.
        executeBindingsOn(offerlayoutnw);
        executeBindingsOn(layoutfindus);
        executeBindingsOn(layoutaccessories);
        executeBindingsOn(layouttips);
        executeBindingsOn(lifestylelayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // true is returned for every variableId, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutfindus
        flag 1 (0x2L): offerlayoutnw
        flag 2 (0x4L): layoutaccessories
        flag 3 (0x8L): layouttips
        flag 4 (0x10L): lifestylelayout
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Finds the views of fragment_basic_info through mapBindings and hands them to the base class,
 * then keeps the root NestedScrollView itself. sViewsWithIds gives each view id a slot in an
 * 18-entry array, and the private constructor reads each slot back in the order the base
 * constructor expects; slot 0 is the root. With no variables or observable fields, the dirty flags
 * use one bit. invalidateAll sets that bit, and executeBindings clears it with no views to update.
 */
package com.evvovia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.home.R;

/**
 * Concrete binding that resolves the views by id.
 */
public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below 18, the size passed to mapBindings. The root
        // holds slot 0, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIdCopy, 1);
        sViewsWithIds.put(R.id.layoutNewTrend, 2);
        sViewsWithIds.put(R.id.layoutMedalWall, 3);
        sViewsWithIds.put(R.id.layoutGuard, 4);
        sViewsWithIds.put(R.id.viewGuardDivider, 5);
        sViewsWithIds.put(R.id.viewGiftWallDivider, 6);
        sViewsWithIds.put(R.id.layoutGiftWall, 7);
        sViewsWithIds.put(R.id.tvId, 8);
        sViewsWithIds.put(R.id.ivId, 9);
        sViewsWithIds.put(R.id.tvConstellation, 10);
        sViewsWithIds.put(R.id.tvVocation, 11);
        sViewsWithIds.put(R.id.tvHeight, 12);
        sViewsWithIds.put(R.id.tvWeight, 13);
        sViewsWithIds.put(R.id.tvSanwei, 14);
        sViewsWithIds.put(R.id.ivSanwei, 15);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 16);
        sViewsWithIds.put(R.id.rvNewTrend, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root plus the 17 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[n] is the slot given in sViewsWithIds; for example, bindings[16] is
     * flowLayoutInterestList and bindings[1] is tvIdCopy. Changing either side alone mismatches
     * the views.
     */
    private FragmentBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The layout tag has done its job of choosing this binding and is cleared before
        // setRootTag stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it marks a full bind as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables; any id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock so they change as one step with
            // invalidateAll; nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

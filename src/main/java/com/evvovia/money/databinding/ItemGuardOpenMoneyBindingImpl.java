/*
 * Builds an item_guard_open_money binding. mapBindings places the layoutGuardMoney view into slot
 * 1 of an Object array, and the private constructor casts that slot into the parent's single view
 * field.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvovia.money.R;

/** Concrete binding for item_guard_open_money, resolving the views by id. */
public class ItemGuardOpenMoneyBindingImpl extends ItemGuardOpenMoneyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layoutGuardMoney is the only mapped view; its slot 1 is the index the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutGuardMoney, 1);
    }

    public ItemGuardOpenMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers indexes 0 and 1, just enough for the single mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemGuardOpenMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
